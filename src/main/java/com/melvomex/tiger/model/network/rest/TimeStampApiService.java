package com.melvomex.tiger.model.network.rest;

import unnamed.HttpRequestBody;
import unnamed.BodyParam;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;
import unnamed.HttpPost;
import unnamed.Continuation;

/**
 * رابط برای فراخوانی API مربوط به دریافت timestamp از سرور.
 */
public interface TimeStampApiService {
    /**
     * Relative path, so it resolves against the client's base URL. The Object return and trailing
     * Continuation follow the suspending-call form.
     */
    @HttpPost("v1/timestamp")
    Object getTokenTimeStamp(@BodyParam HttpRequestBody data, Continuation<? super HttpResponse<HttpResponseBody>> continuation);
}
