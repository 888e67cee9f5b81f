/*
 * Gson-serialized pair of a name string and a value string.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.google.gson.annotations.SerializedName

data class NameValueObject(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
