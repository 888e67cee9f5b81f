package com.melvomex.tiger.model.network.rest.personService.model

import com.melvomex.tiger.model.entity.user.LoginEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity
import com.melvomex.tiger.model.repository.image.convertImageBase64ToBitmap
import unnamed.cw3

data class LoginResponseModel(
    @cw3("id")
    val id: String,
    @cw3("firstName")
    val firstName: String,
    @cw3("lastName")
    val lastName: String,
    @cw3("fullName")
    val fullName: String,
    @cw3("nationalID")
    val nationalId: String,
    @cw3("personalPhoto")
    val userImage: String,
    @cw3("authenticatedDate")
    val authenticatedDate: String,
    @cw3("created")
    val created: String,
    @cw3("isActive")
    val isActive: Boolean,
    @cw3("isAuthenticated")
    val isAuthenticated: Boolean,
    @cw3("isLegal")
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
