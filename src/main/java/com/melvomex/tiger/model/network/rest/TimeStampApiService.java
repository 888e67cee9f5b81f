package com.melvomex.tiger.model.network.rest;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.Response;
import okhttp3.ResponseBody;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

/**
 * رابط برای فراخوانی API مربوط به دریافت timestamp از سرور.
 */
public interface TimeStampApiService {
    /**
     * Relative path, so it resolves against the client's base URL. The Object return and trailing
     * Continuation follow the suspending-call form.
     */
    @POST("v1/timestamp")
    Object getTokenTimeStamp(@Body RequestBody data, Continuation<? super Response<ResponseBody>> continuation);
}
