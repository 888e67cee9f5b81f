/*
 * Pairs an untyped, possibly null payload with a message string.
 */
package com.melvomex.tiger.model.repository.utils

data class DataMessageModel(
    val objects: Any?,
    val message: String,
)
