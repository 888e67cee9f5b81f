/*
 * Immutable id, display name and logo link of an organization.
 */
package com.melvomex.tiger.model.entity.document

data class OrganizationEntity(
    val id: String,
    val displayName: String,
    val logoLink: String,
)
