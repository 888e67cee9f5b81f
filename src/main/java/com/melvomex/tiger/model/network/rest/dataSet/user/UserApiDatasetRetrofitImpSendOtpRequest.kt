/*
 * Builds a SendOtpRequest from the four nullable identity fields and sends it with the caller's
 * refId. Null values pass through unchanged, and Retrofit's raw bodiless Response comes back.
 */
package com.melvomex.tiger.model.network.rest.dataSet.user

import com.melvomex.tiger.model.network.rest.personService.SendOtpRequest
import retrofit2.Response

suspend fun UserApiDatasetRetrofitImp.sendOtpRequest(
    phoneNumber: String?,
    nationalId: String?,
    birthDate: String?,
    nationalCardSerialNumber: String?,
    refId: String
): Response<Unit> {
    return apiService.sendOtp(
        SendOtpRequest(
            phoneNumber,
            nationalId,
            birthDate,
            nationalCardSerialNumber
        ),
        refId
    )
}
