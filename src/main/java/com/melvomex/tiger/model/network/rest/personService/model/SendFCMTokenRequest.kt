/*
 * Wraps one FCM token string that Gson writes under the key "FCMToken".
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class SendFCMTokenRequest (
    @SerializedName("FCMToken")
     val FCMToken: String
)
