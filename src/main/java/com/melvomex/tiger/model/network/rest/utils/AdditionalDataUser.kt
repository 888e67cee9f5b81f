package com.melvomex.tiger.model.network.rest.utils

import unnamed.cw3

/**
 * These properties are var, so an instance can change after it is built.
 */
data class AdditionalDataUser(
    @cw3("phoneNumber")
    var phoneNumber: String,
    @cw3("shahkarValidate")
    var shahkarValidate: Boolean,
    @cw3("enrolled")
    var enrolled: Boolean,
)
