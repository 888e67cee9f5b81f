package com.melvomex.tiger.model.network.rest.personService.model

import unnamed.cw3

/**
 * iD defaults to null, so RemoteConfigRequest() builds a request with no ID.
 */
data class RemoteConfigRequest (
    @cw3("ID")
    val iD: String?=null
)
