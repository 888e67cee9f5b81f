/*
 * Wraps the validation code in a ValidateOtpRequest, sends it with the refId, and returns the raw
 * Retrofit Response, so callers check the status and body themselves.
 */
package com.melvomex.tiger.model.network.rest.dataSet.user

import com.melvomex.tiger.model.network.rest.personService.model.ValidateOtpRequest
import com.melvomex.tiger.model.network.rest.personService.model.ValidateOtpResponse
import retrofit2.Response

suspend fun UserApiDatasetRetrofitImp.validateOtpRequest(
    validationCode: String,
    refId: String
): Response<ValidateOtpResponse> {
    return apiService.validationOtp(
        ValidateOtpRequest(validationCode),
        refId
    )
}
