/*
 * Gson-read pair of refresh and access tokens, converted to a TokenEntity through the
 * DomainModelToEntity contract.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.melvomex.tiger.model.entity.token.TokenEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.google.gson.annotations.SerializedName

data class TokenModel(

    @SerializedName("refreshToken")
    val refreshToken: String,

    @SerializedName("accessToken")
    val accessToken: String

) : DomainModelToEntity<TokenEntity> {

    override fun toEntity(): TokenEntity {
        // Arguments are positional, refresh token first and then access token.
        return TokenEntity(refreshToken, accessToken)
    }
}
