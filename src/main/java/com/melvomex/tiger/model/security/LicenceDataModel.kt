/*
 * Holds licence data parsed by Gson, mapping the JSON keys onto token, certificate hash, expiry
 * and base URL strings.
 */
package com.melvomex.tiger.model.security

import com.google.gson.annotations.SerializedName

data class LicenceDataModel constructor(

    @SerializedName("token")
    val token: String,

    @SerializedName("hash_certificate")
    val hashCertificate: String,

    @SerializedName("expireIn")
    val expireIn: String,

    @SerializedName("base_url")
    val baseUrl: String
)
