/*
 * Holds the id, file reference and mime type of a document's attached file, and copies them one to
 * one into a DocumentEntity.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.DocumentEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.google.gson.annotations.SerializedName

data class DocumentModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("file")
    val file: String,
    @SerializedName("mimeType")
    val mimeType: NameValueObject
) : DomainModelToEntity<DocumentEntity> {

    /**
     * mimeType is handed over as the same NameValueObject and is not split into its name and
     * value.
     */
    override fun toEntity(): DocumentEntity {
        return DocumentEntity(
            id = id,
            file = file,
            mimeType = mimeType
        )
    }
}
