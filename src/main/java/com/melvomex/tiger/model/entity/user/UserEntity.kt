/*
 * Describes a user with identity, gender, organization, status flags and creation date; only the
 * photo and authenticated date may be null.
 */
package com.melvomex.tiger.model.entity.user

import com.melvomex.tiger.model.entity.document.OrganizationEntity
import java.util.Date

/**
 * Generated equals and hashCode cover all ten properties, relying on each nested type's own
 * equality.
 */
data class UserEntity(
    val id:String,
    val nationalId:String,
    val fullName:String,
    val gender:GenderEntity,
    val personalPhoto:String?,
    val isAuthenticated:Boolean,
    val isActive:Boolean,
    val authenticatedDate:Date?,
    val organization:OrganizationEntity,
    val created:Date

)
