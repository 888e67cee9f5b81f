package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.SignAndRejectDocumentEntity
import com.melvomex.tiger.model.entity.document.SignersDataModelEntity
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.google.gson.annotations.SerializedName
import com.melvomex.tiger.model.network.rest.documentService.model.GetDocumentDetailResponseKt.filterBy

data class SignAndRejectDocumentResponse(
    @SerializedName("receivers")
    val receivers: List<SignersDataModel>?,
    @SerializedName("status")
    val status: ValueNameModel
) : DomainModelToEntity<SignAndRejectDocumentEntity> {
    override fun toEntity(): SignAndRejectDocumentEntity {
        // Each list is built by filterBy with a fixed status label, so the labels must match the
        // server's status wording. The three lists are built independently from the same
        // receivers.
        val signedList: List<SignersDataModelEntity> = filterBy(receivers, "امضا شده")
        val awaitingList: List<SignersDataModelEntity> = filterBy(receivers, "در انتظار امضا")
        val rejectedList: List<SignersDataModelEntity> = filterBy(receivers, "رد شده")
        return SignAndRejectDocumentEntity(
            rejects = rejectedList,
            signers = signedList,
            waiting = awaitingList,
            status = status
        )
    }

}
