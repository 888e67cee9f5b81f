package com.melvomex.tiger.model.network.rest.personService.model

import unnamed.cw3

/**
 * The tags name the front and back national card photos, and both images are required strings.
 */
data class SendNationalCardIdRequestModel (
    @cw3("frontNationalCardPhoto")
    val frontImage: String,
    @cw3("backNationalCardPhoto")
    val rearImage: String
)
