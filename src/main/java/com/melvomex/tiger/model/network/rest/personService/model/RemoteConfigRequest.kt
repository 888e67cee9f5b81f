/*
 * Carries an optional ID under the JSON key "ID"; it defaults to null.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName

data class RemoteConfigRequest (
    @SerializedName("ID")
    val iD: String?=null
)
