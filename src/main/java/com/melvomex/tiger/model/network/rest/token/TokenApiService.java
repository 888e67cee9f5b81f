package com.melvomex.tiger.model.network.rest.token;

import unnamed.ApiCall;
import unnamed.ApiEndpoint;
import unnamed.ApiResponse;
import unnamed.Continuation;
import unnamed.RequestHeader;
import unnamed.UrlPathParam;

/**
 * Both methods target the same path with userId substituted; the first suspends and returns
 * through the continuation, the second returns a call object.
 */
public interface TokenApiService {
    @ApiEndpoint("v1/users/{userId}/access-token")
    Object getNewAccessToken(@RequestHeader("authorization") String str, @UrlPathParam("userId") String str2, Continuation<? super ApiResponse<NewAccessTokenResponse>> continuation);

    @ApiEndpoint("v1/users/{userId}/access-token")
    ApiCall<NewAccessTokenResponse> getNewAccessTokenCall(@RequestHeader("authorization") String str, @UrlPathParam("userId") String str2);
}
