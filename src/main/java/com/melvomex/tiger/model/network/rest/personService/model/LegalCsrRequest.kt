/*
 * Groups a legal person's state and city codes, gender, English and Persian registration names,
 * register code and certificate request text in one value.
 */
package com.melvomex.tiger.model.network.rest.personService.model

data class LegalCsrRequest (
    val stateCode: String,
    val cityCode: String,
    val gender: String,
    val englishRegistrationName: String,
    val persianRegistrationName: String,
    val registerCode: String,
    val certificateRequest: String
)
