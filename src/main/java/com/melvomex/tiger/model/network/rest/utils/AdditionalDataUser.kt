/*
 * Gson model for user details: phone number, shahkarValidate flag and enrolled flag, each read by
 * its serialized name.
 */
package com.melvomex.tiger.model.network.rest.utils

import com.google.gson.annotations.SerializedName

data class AdditionalDataUser(
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("shahkarValidate")
    var shahkarValidate: Boolean,
    @SerializedName("enrolled")
    var enrolled: Boolean,
)
