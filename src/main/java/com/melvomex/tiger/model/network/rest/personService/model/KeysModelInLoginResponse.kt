/*
 * Reads server public key and symmetric key strings from a login response and converts them to a
 * KeysEntity.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName
import com.melvomex.tiger.model.entity.keys.KeysEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

data class KeysModelInLoginResponse(
    @SerializedName("serverPublicKey")
    val serverPublicKey: String,
    @SerializedName("symmetricKey")
    val symmetricKey: String
) : DomainModelToEntity<KeysEntity> {
    /**
     * Passes both strings unchanged, public key first, matching KeysEntity's order.
     */
    override fun toEntity(): KeysEntity {
        return KeysEntity(serverPublicKey, symmetricKey)
    }
}
