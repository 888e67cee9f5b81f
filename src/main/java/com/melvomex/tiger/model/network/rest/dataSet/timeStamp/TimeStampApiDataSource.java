package com.melvomex.tiger.model.network.rest.dataSet.timeStamp;

import com.melvomex.tiger.model.response.ApiResponse;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

/**
 * رابط جهت ارتباط با سرور و دریافت تاریخ و زمان
 */
public interface TimeStampApiDataSource {
    /**
     * Takes raw bytes, unlike the service, which takes a prepared request body. Results come back
     * wrapped in ApiResponse.
     */
    Object getTimeStampToken(byte[] data, Continuation<? super ApiResponse<ResponseBody>> continuation);
}
