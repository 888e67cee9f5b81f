/*
 * Reads the signature string from JSON and wraps it in a SignatureImageEntity for the entity
 * layer.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName
import com.melvomex.tiger.model.entity.user.SignatureImageEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

data class GetSignImageResponse(
    @SerializedName("signature")
    val signature: String
) : DomainModelToEntity<SignatureImageEntity> {
    /**
     * Copies signature unchanged; no decoding happens here.
     */
    override fun toEntity(): SignatureImageEntity {
        return SignatureImageEntity(signature)
    }
}
