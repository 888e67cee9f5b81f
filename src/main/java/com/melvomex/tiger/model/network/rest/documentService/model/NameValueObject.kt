package com.melvomex.tiger.model.network.rest.documentService.model

import unnamed.cw3

/**
 * Both fields are non-null with no defaults, so every instance needs a name and a value.
 */
data class NameValueObject(
    @cw3("name")
    val name: String,
    @cw3("value")
    val value: String
)
