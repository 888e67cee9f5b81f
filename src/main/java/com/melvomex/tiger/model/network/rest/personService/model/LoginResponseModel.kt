package com.melvomex.tiger.model.network.rest.personService.model

import com.melvomex.tiger.model.entity.user.LoginEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.melvomex.tiger.model.repository.image.convertImageBase64ToBitmap
import com.google.gson.annotations.SerializedName

data class LoginResponseModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("nationalID")
    val nationalId: String,
    @SerializedName("personalPhoto")
    val userImage: String,
    @SerializedName("authenticatedDate")
    val authenticatedDate: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean,
    @SerializedName("isLegal")
    val isLegal: Boolean
): DomainModelToEntity<LoginEntity>  {

    /**
     * Every field is copied unchanged except userImage, which is converted from a Base64 string to
     * a bitmap, so the entity never receives the raw string.
     */
    override fun toEntity() =  LoginEntity(
        id = id,
        firstName = firstName,
        lastName = lastName,
        fullName = fullName,
        nationalId = nationalId,
        userImage = convertImageBase64ToBitmap(userImage),
        authenticatedDate = authenticatedDate,
        created = created,
        isActive = isActive,
        isAuthenticated = isAuthenticated,
        isLegal = isLegal
    )
}
