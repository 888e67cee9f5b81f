package com.melvomex.tiger.model.network.rest.personService.model

import unnamed.cw3

data class LoginRequestModel(
    @cw3("cms")
    val cmsString: String,
)
