package com.melvomex.tiger.model.network.rest.token

import unnamed.cw3

/**
 * Each cw3 name equals its property name. Update both together when renaming.
 */
data class NewAccessTokenResponse(
    @cw3("accessToken")
    val accessToken: String,
)
