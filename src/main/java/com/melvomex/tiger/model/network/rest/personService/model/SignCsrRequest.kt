/*
 * Request body carrying a certificate signing request plus English first and last names, where
 * Gson writes csr under certificateRequest.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class SignCsrRequest(
    @SerializedName("certificateRequest")
    var csr: String,

    @SerializedName("englishFirstName")
    var englishFirstName: String,

    @SerializedName("englishLastName")
    var englishLastName: String

)
