/*
 * Holds the remote configuration read by Gson: texts, colors, branding and organization data, each
 * mapped from the JSON key of the same name.
 */
package com.melvomex.tiger.model.network.rest.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so keys absent from the JSON stay null.
 * Colors and dates are kept as raw text and are not parsed here.
 */
data class RemoteConfigResponse(
    @SerializedName("aboutUS")
    val aboutUS: String? = null,
    @SerializedName("rulesOfRegulation")
    val rulesOfRegulation: String? = null,
    @SerializedName("primaryColor")
    val primaryColor: String? = null,
    @SerializedName("secondary20TextFieldColor")
    val secondary20TextFieldColor: String? = null,
    @SerializedName("wallColor")
    val wallColor: String? = null,
    @SerializedName("appTitle")
    val appTitle: String? = null,
    @SerializedName("organizationID")
    val organizationID: String? = null,
    @SerializedName("license")
    val license: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("fieldColor")
    val fieldColor: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("upTextFieldColor")
    val upTextFieldColor: String? = null,
    @SerializedName("secondaryColor")
    val secondaryColor: String? = null,
    @SerializedName("buttonTextColor")
    val buttonTextColor: String? = null,
)
