/*
 * OTP code body, where Gson writes activationCode under the key code.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class ValidateOtpRequest(

    @SerializedName("code")
    val activationCode: String? = null
)
