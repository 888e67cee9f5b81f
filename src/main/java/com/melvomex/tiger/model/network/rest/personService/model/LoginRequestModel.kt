/*
 * Wraps one string that Gson writes under the JSON key "cms".
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
    @SerializedName("cms")
    val cmsString: String,
)
