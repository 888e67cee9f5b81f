package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.OrganizationEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.google.gson.annotations.SerializedName

data class OrganizationModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("logo")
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
