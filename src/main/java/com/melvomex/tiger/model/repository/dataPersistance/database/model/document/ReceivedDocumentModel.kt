/*
 * Holds one received document as a serializable value and converts it into an
 * OriginalReceivedDocument through toEntity. The signers, rejectors and waitings lists are each
 * converted element by element through WaitingSignersModel.toApi, so the entity's participant
 * lists keep the same order as these lists. The status name and value are packed together into one
 * ValueNameModel.
 */
package com.melvomex.tiger.model.repository.dataPersistance.database.model.document

import com.melvomex.tiger.model.file.model.OriginalReceivedDocument
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import java.io.Serializable
import java.util.Date

/**
 * isSeenByUser defaults to true when omitted and may also be null; toEntity does not carry it into
 * the entity.
 */
data class ReceivedDocumentModel(
    val traceId: String,
    val createdAt: Date,
    val senderName: String,
    val sourceDashboardLogo: String,
    val statusName: String,
    val statusValue: String,
    val title: String,
    val mimeType: String,
    val fileName: String,
    val signers: List<WaitingSignersModel>,
    val rejectors: List<WaitingSignersModel>,
    val waitings: List<WaitingSignersModel>,
    val contractType: String?,
    val description: String,
    val senderFullName: String,
    val isOauth: Boolean,
    val isSeenByUser: Boolean? = true
) : Serializable, DomainModelToEntity<OriginalReceivedDocument> {

    /**
     * Builds a new entity on every call, and the rejectors list fills the entity's rejecters
     * field.
     */
    override fun toEntity(): OriginalReceivedDocument {
        // modified is createdAt formatted by Date.toString in the device's default time zone.
        // contractType, which may be null, is taken as both value and name.
        return OriginalReceivedDocument(
            fileName = senderName,
            contractType = ValueNameModel(contractType, contractType),
            created = createdAt,
            description = description,
            document = "",
            mimeType = mimeType,
            modified = createdAt.toString(),
            rejecters = rejectors.map { it.toApi() },
            sender = senderName,
            status = ValueNameModel(statusName, statusValue),
            signers = signers.map { it.toApi() },
            title = title,
            traceId = traceId,
            waitings = waitings.map { it.toApi() },
            isOauth = isOauth,
            senderFullName = senderFullName
        )
    }
}
