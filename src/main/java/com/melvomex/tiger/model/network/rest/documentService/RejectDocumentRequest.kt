/*
 * Gson request body for rejecting a document, with the reason serialized as rejectReason.
 */
package com.melvomex.tiger.model.network.rest.documentService

import com.google.gson.annotations.SerializedName

data class RejectDocumentRequest(
    @SerializedName("rejectReason")
    val rejectedReason: String? = null
)
