/*
 * This extension packs the CSR text and the English first and last names into a SignCsrRequest. It
 * posts the request with the reference id from DataStoreManager and returns Retrofit's raw
 * Response.
 */
package com.melvomex.tiger.model.network.rest.dataSet.user

import com.melvomex.tiger.model.network.rest.personService.model.SignCsrRequest
import com.melvomex.tiger.model.network.rest.personService.model.SignCsrResponse
import retrofit2.Response

suspend fun UserApiDatasetRetrofitImp.sendCsrRequest(
    csrString: String,
    englishFirstName: String,
    englishLastName: String
): Response<SignCsrResponse> {
    return apiService.signCsr(
        SignCsrRequest(
            csrString,
            englishFirstName,
            englishLastName
        ),
        dataStoreManager.getRefId()
    )
}
