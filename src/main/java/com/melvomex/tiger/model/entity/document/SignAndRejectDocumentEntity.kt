/*
 * Holds rejecting, signing and waiting signer lists plus a status, the same shapes document detail
 * carries.
 */
package com.melvomex.tiger.model.entity.document

import com.melvomex.tiger.model.network.rest.common.ValueNameModel

data class SignAndRejectDocumentEntity(
    val rejects: List<SignersDataModelEntity>,
    val signers: List<SignersDataModelEntity>,
    val waiting: List<SignersDataModelEntity>,
    val status: ValueNameModel,

    )
