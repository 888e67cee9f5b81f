package com.melvomex.tiger.model.repository.utils

import java.util.Objects

/**
 * Pairs a nullable payload with a message that cannot be null.
 */
data class DataMessageModel(
    val objects: Objects?,
    val message: String,
)
