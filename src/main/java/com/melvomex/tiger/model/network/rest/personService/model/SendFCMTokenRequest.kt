package com.melvomex.tiger.model.network.rest.personService.model

import unnamed.cw3

data class SendFCMTokenRequest (
    @cw3("FCMToken")
     val FCMToken: String
)
