package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.SignersDataModelEntity
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.melvomex.tiger.model.network.rest.personService.model.User
import com.google.gson.annotations.SerializedName

data class SignersDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("status")
    val status: ValueNameModel,
    @SerializedName("rejectReason")
    val rejectReason: String?,
    @SerializedName("order")
    val order: Int
) : DomainModelToEntity<SignersDataModelEntity> {
    /**
     * Only user is converted through its own toEntity. status is passed as the same
     * ValueNameModel, and order is kept as given, with no sorting here.
     */
    override fun toEntity(): SignersDataModelEntity {
        return SignersDataModelEntity(
            id = id,
            user = user.toEntity(),
            status = status,
            rejectReason = rejectReason,
            order = order
        )
    }

}
