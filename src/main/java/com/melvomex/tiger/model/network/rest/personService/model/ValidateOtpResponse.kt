/*
 * Gson-read result of OTP validation, holding refresh and access tokens plus the user's ID as
 * userID.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class ValidateOtpResponse(

    @SerializedName("refreshToken")
    var refreshToken: String,

    @SerializedName("accessToken")
    var accessToken: String,

    @SerializedName("userID")
    var userID: String
)
