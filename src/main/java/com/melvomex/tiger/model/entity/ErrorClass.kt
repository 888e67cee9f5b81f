/*
 * Error value pairing an integer code with a message string.
 */
package com.melvomex.tiger.model.entity

data class ErrorClass(
    val code: Int,
    val message: String
)
