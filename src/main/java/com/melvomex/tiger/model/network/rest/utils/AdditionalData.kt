package com.melvomex.tiger.model.network.rest.utils

import unnamed.cw3

/**
 * The user field is non-null, so a value must always be supplied.
 */
data class AdditionalData(

    @cw3("user")
    var user: AdditionalDataUser,
)
