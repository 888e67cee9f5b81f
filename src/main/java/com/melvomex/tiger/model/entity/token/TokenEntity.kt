/*
 * Pairs a refresh token with an access token; the constructor takes the refresh token first.
 */
package com.melvomex.tiger.model.entity.token

data class TokenEntity(val refreshToken:String, val accessToken:String)
