package com.melvomex.tiger.model.network.rest.utils

import unnamed.cw3

/**
 * Both fields are non-null, so every instance carries a message and a code.
 */
data class ApiErrorBody constructor(
    @cw3("message")
    val message: String,
    @cw3("code")
    val code: Int,
)
