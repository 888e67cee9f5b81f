package com.melvomex.tiger.model.repository.dataPersistance.database.model.document

import com.melvomex.tiger.model.file.model.OriginalReceivedDocument
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import java.io.Serializable
import java.util.Date

/**
 * Stored form of a received document. isSeenByUser is nullable and defaults to true; toEntity
 * carries over neither it, fileName nor sourceDashboardLogo.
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

    override fun toEntity(): OriginalReceivedDocument {
        // requesterRef is createdAt formatted by Date.toString in the device's default time zone.
        // templateType takes contractType, which may be null, as both value and name.
        return OriginalReceivedDocument(
            finalVersionFileName = senderName,
            templateType = ValueNameModel(contractType, contractType),
            createdAt = createdAt,
            description = description,
            documentCode = "",
            mimeType = mimeType,
            requesterRef = createdAt.toString(),
            rejectorList = rejectors.map { it.toApi() },
            senderName = senderName,
            documentStatus = ValueNameModel(statusName, statusValue),
            signedList = signers.map { it.toApi() },
            title = title,
            traceId = traceId,
            waitingSignerList = waitings.map { it.toApi() },
            isOauthFlow = isOauth,
            senderFullName = senderName
        )
    }
}
