/*
 * Holds phone number, national ID, birth date and serial number; Gson maps each nullable field to
 * its SerializedName key.
 */
package com.melvomex.tiger.model.network.rest.personService

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("nationalID")
    var nationalID: String?,
    @SerializedName("birthDate")
    var birthDate: String?,
    @SerializedName("serialNumber")
    var serialNumber: String?
)
