/*
 * One-way mapping contract: toEntity produces an Entity and may throw.
 */
package com.melvomex.tiger.model.network.rest.mapper;

public interface DomainModelToEntity<Entity> {
    Entity toEntity() throws Exception;
}
