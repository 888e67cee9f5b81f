/*
 * Holds a mutable, nullable signature photo string that Gson writes under "signaturePhoto".
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class SendSignatureImageRequest (
    @SerializedName("signaturePhoto")
    var signature: String?
)
