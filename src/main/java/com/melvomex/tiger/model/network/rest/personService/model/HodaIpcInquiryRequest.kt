/*
 * Pairs a code with a signoRefID; the property names serve as the JSON keys.
 */
package com.melvomex.tiger.model.network.rest.personService.model

data class HodaIpcInquiryRequest(
    val code: String,
    val signoRefID: String
)
