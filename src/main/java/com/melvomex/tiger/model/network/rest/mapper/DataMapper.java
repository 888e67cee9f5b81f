/*
 * Combines both mapping directions: toApi yields DomainModel, toEntity yields Entity.
 */
package com.melvomex.tiger.model.network.rest.mapper;

public interface DataMapper<Entity, DomainModel> extends EntityMapToDomainModel<DomainModel>, DomainModelToEntity<Entity> {
}
