/*
 * Declares one authenticated GET to v1/users/{userId}/access-token in two forms: a Kotlin suspend
 * signature that resumes with the full Response, and a Retrofit Call that the caller must execute
 * or enqueue.
 */
package com.melvomex.tiger.model.network.rest.token;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface TokenApiService {
    @GET("v1/users/{userId}/access-token")
    Object getNewAccessToken(@Header("authorization") String authorization, @Path("userId") String userId, Continuation<? super Response<NewAccessTokenResponse>> continuation);

    @GET("v1/users/{userId}/access-token")
    Call<NewAccessTokenResponse> getNewAccessTokenCall(@Header("authorization") String authorization, @Path("userId") String userId);
}
