/*
 * Response body Gson reads, mapping JSON certificate to signedCsr and id to traceId.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class SignCsrResponse(
    @SerializedName("certificate")
    val signedCsr: String,
    @SerializedName("id")
    val traceId: String
)
