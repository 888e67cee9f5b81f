/*
 * Gson-read user profile that toEntity maps into a UserEntity. Nested gender and organization
 * models are converted through their own toEntity calls. The photo, authentication flags and both
 * dates are passed through unchanged.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.melvomex.tiger.model.entity.user.UserEntity
import com.melvomex.tiger.model.network.rest.documentService.model.OrganizationModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class User(

    @SerializedName("id")
    val id: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("nationalID")
    val nationalId: String,

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("gender")
    val gender: Gender,

    @SerializedName("personalPhoto")
    val personalPhoto: String?,

    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean,

    @SerializedName("isActive")
    val isActive: Boolean,

    @SerializedName("authenticatedDate")
    val authenticatedDate: Date?,

    @SerializedName("organization")
    val organization: OrganizationModel,

    @SerializedName("created")
    val created: Date

) : DomainModelToEntity<UserEntity> {

    override fun toEntity(): UserEntity {
        // Arguments follow the entity's constructor order by position, and email is not among
        // them. A null fullName falls back to nationalId, so fullName null with nationalId 123
        // gives the name 123.
        return UserEntity(
            id,
            nationalId,
            fullName ?: nationalId,
            gender.toEntity(),
            personalPhoto,
            isAuthenticated,
            isActive,
            authenticatedDate,
            organization.toEntity(),
            created
        )
    }

}
