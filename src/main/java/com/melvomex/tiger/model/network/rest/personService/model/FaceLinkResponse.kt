/*
 * Response holding one link string, left null when the JSON lacks it.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class FaceLinkResponse(
    @SerializedName("link")
    var link: String? = null
)
