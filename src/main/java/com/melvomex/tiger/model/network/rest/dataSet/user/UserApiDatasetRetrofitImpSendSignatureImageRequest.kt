package com.melvomex.tiger.model.network.rest.dataSet.user

import com.melvomex.tiger.model.network.rest.personService.model.SendSignatureImageRequest
import unnamed.ServiceResponse

suspend fun UserApiDatasetRetrofitImp.sendSignatureImageRequest(
    signature: String,
    refId: String
): ServiceResponse<Unit> {
    // The body carries only the signature; refId is passed beside it.
    return apiService.sendSignature(
        SendSignatureImageRequest(signature),
        refId
    )
}
