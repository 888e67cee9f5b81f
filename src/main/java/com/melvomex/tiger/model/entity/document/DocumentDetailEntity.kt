/*
 * Immutable detail of one document: creator, organization, file, status, flags and three signer
 * lists.
 */
package com.melvomex.tiger.model.entity.document

import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import java.util.Date

/**
 * Signers, waitings and rejecters share one entry type; description is the only nullable field.
 */
data class DocumentDetailEntity(
    val traceId: String,
    val createdBy: CreatedByEntity,
    val organizationModel: OrganizationEntity,
    val title: String,
    val status: ValueNameModel,
    val description: String?,
    val document: DocumentEntity,
    val hasStamp: Boolean,
    val created: Date,
    val canSign: Boolean,
    val signers: List<SignersDataModelEntity>,
    val waitings: List<SignersDataModelEntity>,
    val rejecters: List<SignersDataModelEntity>,
)
