package com.melvomex.tiger.model.network.rest.documentService.model

import unnamed.cw3

/**
 * rejectedReason defaults to null, so a request that only signs can omit it.
 */
data class SignDocumentRequest(
    @cw3("cms")
    val signature: String,
    @cw3("rejectReason")
    val rejectedReason: String? = null,
)
