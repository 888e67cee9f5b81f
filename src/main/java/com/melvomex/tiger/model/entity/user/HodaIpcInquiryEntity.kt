/*
 * Groups tokens, user ID, phone and national ID; only phoneNumber may be null, and every field can
 * be reassigned.
 */
package com.melvomex.tiger.model.entity.user

data class HodaIpcInquiryEntity (
    var accessToken: String,
    var refreshToken: String,
    var userID: String,
    var phoneNumber: String?,
    var nationalID: String
)
