/*
 * Converts the document-detail JSON into a DocumentDetailEntity. toEntity turns the nested author,
 * organization and file objects into entities through their own toEntity methods and keeps status
 * as it is. It then splits the receivers into three lists through getListOfSigners, which matches
 * each receiver's status name against a fixed label.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.DocumentDetailEntity
import com.melvomex.tiger.model.entity.document.SignersDataModelEntity
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * JSON "receivers" may be absent, so it is nullable.
 */
data class GetDocumentDetailResponse(
    @SerializedName("id")
    val traceId: String,
    @SerializedName("createdBy")
    val createdBy: DocumentCreatedByModel,
    @SerializedName("organization")
    val organizationModel: OrganizationModel,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: ValueNameModel,
    @SerializedName("description")
    val description: String?,
    @SerializedName("document")
    val document: DocumentModel,
    @SerializedName("hasStamp")
    val hasStamp: Boolean,
    @SerializedName("created")
    val created: Date,
    @SerializedName("canSign")
    val canSign : Boolean,
    @SerializedName("receivers")
    val receivers : List<SignersDataModel>?
):DomainModelToEntity<DocumentDetailEntity>{

    /**
     * Returns the receivers whose status name equals the given label exactly, each converted to an
     * entity. A missing receivers array gives an empty list instead of null.
     */
    private fun getListOfSigners(status:String): List<SignersDataModelEntity> {
        return receivers
            ?.filter { it.status.name == status }
            ?.map { it.toEntity() } ?: arrayListOf()
    }

    override fun toEntity(): DocumentDetailEntity {
        // The three labels must match the server's status names character for character. A
        // receiver whose status matches none of them appears in no list, and each call filters the
        // whole receivers list again.
        return DocumentDetailEntity(
            traceId = traceId,
            createdBy = createdBy.toEntity(),
            organizationModel = organizationModel.toEntity(),
            title = title,
            status = status,
            description = description,
            document = document.toEntity(),
            hasStamp = hasStamp,
            created = created,
            canSign = canSign,
            signers = getListOfSigners("امضا شده"),
            waitings = getListOfSigners("در انتظار امضا"),
            rejecters = getListOfSigners("رد شده")
        )
    }
}
