package com.melvomex.tiger.model.network.rest.token

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName name equals its property name. Update both together when renaming.
 */
data class NewAccessTokenResponse(
    @SerializedName("accessToken")
    val accessToken: String,
)
