/*
 * Holds the document author's id and username parsed from JSON by Gson, and copies both into a
 * CreatedByEntity through toEntity.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.CreatedByEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.google.gson.annotations.SerializedName

data class DocumentCreatedByModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("username")
    val username: String
) : DomainModelToEntity<CreatedByEntity> {

    /**
     * Copies each field as is, with no checks, so empty strings pass through unchanged.
     */
    override fun toEntity(): CreatedByEntity {
        return CreatedByEntity(id = id, username = username)
    }
}
