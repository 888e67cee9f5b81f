/*
 * Single signature string, which Gson matches by the property name signature.
 */
package com.melvomex.tiger.model.network.rest.personService.model

data class SignatureImageModel(
    val signature: String
)
