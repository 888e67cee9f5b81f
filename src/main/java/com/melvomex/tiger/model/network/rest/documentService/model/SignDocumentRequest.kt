/*
 * Gson sign request carrying a signature under cms and an optional reject reason that defaults to
 * null.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.google.gson.annotations.SerializedName

data class SignDocumentRequest(
    @SerializedName("cms")
    val signature: String,
    @SerializedName("rejectReason")
    val rejectedReason: String? = null,
)
