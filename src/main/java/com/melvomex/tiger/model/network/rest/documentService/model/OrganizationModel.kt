package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.OrganizationEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import unnamed.cw3

data class OrganizationModel(
    @cw3("id")
    val id: String,
    @cw3("displayName")
    val displayName: String,
    @cw3("logo")
    val logoLink: String,
) : DomainModelToEntity<OrganizationEntity> {
    /**
     * Copies the three fields unchanged. A field added here also needs a matching field in
     * OrganizationEntity.
     */
    override fun toEntity(): OrganizationEntity {
        return OrganizationEntity(
            id = id, displayName = displayName, logoLink = logoLink
        )
    }
}
