/*
 * Reads the has_next header of a received-document response as a Boolean.
 */
package com.melvomex.tiger.model.network.rest.utils.header;

import com.melvomex.tiger.model.network.rest.documentService.model.GetReceivedDocumentResponseModel;

import retrofit2.Response;

public final class HasNextHeaderHelper implements HeaderHelper<GetReceivedDocumentResponseModel, Boolean> {
    public static final int $stable = 0;

    @Override
    public Boolean readeFromResponse(Response<GetReceivedDocumentResponseModel> response) {
        // parseBoolean gives true only for "true" in any letter case; a missing header (null) or
        // any other text gives false.
        return Boolean.parseBoolean(response.headers().get("has_next"));
    }
}
