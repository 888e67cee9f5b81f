/*
 * Parses access and refresh tokens plus user ID, phone number and national ID from JSON, then
 * converts them to a HodaIpcInquiryEntity.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName
import com.melvomex.tiger.model.entity.user.HodaIpcInquiryEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

data class HodaIpcInquiryResponse(
    @SerializedName("accessToken")
    var accessToken: String,
    @SerializedName("refreshToken")
    var refreshToken: String,
    @SerializedName("userID")
    var userID: String,
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("nationalID")
    var nationalID: String

) : DomainModelToEntity<HodaIpcInquiryEntity> {
    /**
     * Arguments are passed by position in declared order, so reordering either class's parameters
     * would silently swap same-typed String values.
     */
    override fun toEntity(): HodaIpcInquiryEntity {
        return HodaIpcInquiryEntity(accessToken, refreshToken, userID, phoneNumber, nationalID)
    }
}
