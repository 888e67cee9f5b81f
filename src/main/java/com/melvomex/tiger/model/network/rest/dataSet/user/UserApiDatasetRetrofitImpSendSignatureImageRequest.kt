/*
 * Wraps the signature string in a SendSignatureImageRequest, sends it under the given refId, and
 * returns Retrofit's raw bodiless Response.
 */
package com.melvomex.tiger.model.network.rest.dataSet.user

import com.melvomex.tiger.model.network.rest.personService.model.SendSignatureImageRequest
import retrofit2.Response

suspend fun UserApiDatasetRetrofitImp.sendSignatureImageRequest(
    signature: String,
    refId: String
): Response<Unit> {
    return apiService.sendSignature(
        SendSignatureImageRequest(signature),
        refId
    )
}
