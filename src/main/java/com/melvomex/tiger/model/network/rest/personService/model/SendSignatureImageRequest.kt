package com.melvomex.tiger.model.network.rest.personService.model

import unnamed.cw3

/**
 * signature is a nullable var, so it may be left null or reassigned after construction.
 */
data class SendSignatureImageRequest (
    @cw3("signaturePhoto")
    var signature: String?
)
