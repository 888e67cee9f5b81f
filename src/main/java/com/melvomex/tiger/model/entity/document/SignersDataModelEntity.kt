/*
 * One signer entry linking a user to a status, an order number and an optional reject reason.
 */
package com.melvomex.tiger.model.entity.document

import com.melvomex.tiger.model.entity.user.UserEntity
import com.melvomex.tiger.model.network.rest.common.ValueNameModel

data class SignersDataModelEntity(
    val id: String,
    val user: UserEntity,
    val status: ValueNameModel,
    val rejectReason: String?,
    val order: Int,
)
