/*
 * Gson-mapped error body holding an optional numeric code, a message and additional data entries.
 */
package com.melvomex.tiger.model.network.rest.utils

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

    @SerializedName("code")
    var code: Int?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("additionalData")
    val additionalData: List<AdditionalData>? = null

)
