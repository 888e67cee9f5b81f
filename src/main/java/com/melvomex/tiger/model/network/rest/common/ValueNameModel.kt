/*
 * Pairs a name with a value as read from JSON, both nullable strings.
 */
package com.melvomex.tiger.model.network.rest.common

import com.google.gson.annotations.SerializedName

data class ValueNameModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
)
