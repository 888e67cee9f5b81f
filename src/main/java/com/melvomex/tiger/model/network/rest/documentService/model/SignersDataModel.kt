package com.melvomex.tiger.model.network.rest.documentService.model

import com.melvomex.tiger.model.entity.document.SignersDataModelEntity
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.melvomex.tiger.model.network.rest.personService.model.User
import unnamed.cw3

data class SignersDataModel(
    @cw3("id")
    val id: String,
    @cw3("user")
    val user: User,
    @cw3("status")
    val status: ValueNameModel,
    @cw3("rejectReason")
    val rejectReason: String?,
    @cw3("order")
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
