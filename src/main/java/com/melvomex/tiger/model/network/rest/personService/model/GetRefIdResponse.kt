/*
 * Response holding one refID string, null when the JSON omits that key.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class GetRefIdResponse(
    @SerializedName("refID")
    val refID: String? = null
)
