/*
 * Maps one entry of the received-documents list from its Gson-parsed JSON form into a
 * ReceivedDocumentModel. toEntity flattens the nested organization and status objects into
 * constructor arguments, fills the collection and text slots with empty values, and asks
 * DocumentUtils for a display name built from this response.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.melvomex.tiger.model.repository.dataPersistance.database.model.document.ReceivedDocumentModel
import com.melvomex.tiger.model.repository.document.DocumentUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DocumentListResponse(
    @SerializedName("id")
    val traceId: String,
    @SerializedName("status")
    val status: NameValueObject,
    @SerializedName("title")
    val title: String?,
    @SerializedName("organization")
    val senderName: OrganizationModel,
    @SerializedName("createdBy")
    val createdBy: DocumentCreatedByModel,
    @SerializedName("hasStamp")
    val hasStamp: Boolean,
    @SerializedName("created")
    val created: Date
) : DomainModelToEntity<ReceivedDocumentModel> {

    /**
     * Every list entry gets the same fixed extension, because this class has no field that carries
     * a file type.
     */
    private val mimeType: String
        get() = ".pdf"

    override fun toEntity(): ReceivedDocumentModel {
        // The arguments are positional, so their order must match the ReceivedDocumentModel
        // constructor. A null title becomes an empty string, and the organization's toString
        // output is passed as well.
        return ReceivedDocumentModel(
            traceId,
            created,
            senderName.displayName,
            senderName.logoLink,
            status.name,
            status.value,
            title ?: "",
            mimeType,
            DocumentUtils.getDocumentName(this),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            "",
            "",
            senderName.toString(),
            false
        )
    }
}
