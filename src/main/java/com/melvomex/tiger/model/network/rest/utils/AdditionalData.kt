/*
 * Gson model that wraps a user's details under the "user" field.
 */
package com.melvomex.tiger.model.network.rest.utils

import com.google.gson.annotations.SerializedName

data class AdditionalData(

    @SerializedName("user")
    var user: AdditionalDataUser,
)
