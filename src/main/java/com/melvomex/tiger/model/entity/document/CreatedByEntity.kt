/*
 * Immutable id-and-username pair, used as the creator in document detail.
 */
package com.melvomex.tiger.model.entity.document

data class CreatedByEntity(
    val id: String,
    val username: String,
)
