/*
 * Pairs the front and back national card photos as strings, which Gson writes as
 * "frontNationalCardPhoto" and "backNationalCardPhoto".
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class SendNationalCardIdRequestModel (
    @SerializedName("frontNationalCardPhoto")
    val frontImage: String,
    @SerializedName("backNationalCardPhoto")
    val rearImage: String
)
