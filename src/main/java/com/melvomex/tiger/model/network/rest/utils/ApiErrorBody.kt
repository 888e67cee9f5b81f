/*
 * Gson model for an API error body with a message and a numeric code.
 */
package com.melvomex.tiger.model.network.rest.utils

import com.google.gson.annotations.SerializedName

data class ApiErrorBody constructor(
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val code: Int,
)
