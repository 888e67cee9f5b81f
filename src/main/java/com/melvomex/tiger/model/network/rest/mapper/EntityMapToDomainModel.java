/*
 * One-way mapping contract: toApi produces a DomainModel and may throw.
 */
package com.melvomex.tiger.model.network.rest.mapper;

public interface EntityMapToDomainModel<DomainModel> {
    DomainModel toApi() throws Exception;
}
