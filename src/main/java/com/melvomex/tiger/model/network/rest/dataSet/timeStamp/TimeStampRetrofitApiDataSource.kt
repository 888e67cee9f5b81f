package com.melvomex.tiger.model.network.rest.dataSet.timeStamp

import android.content.Context
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.network.rest.TimeStampApiService
import com.melvomex.tiger.model.network.rest.apiCaller
import com.melvomex.tiger.model.network.rest.safeCaller.ApiCallMessage
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.response.ApiResponse
import okhttp3.internal.checkOffsetAndCount
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Sends raw time stamp request bytes through apiCaller.
 */
class TimeStampRetrofitApiDataSource(
    private val context: Context,
    private val apiService: TimeStampApiService,
    private val dataStoreManager: DataStoreManager
): TimeStampApiDataSource {
    override suspend fun getTimeStampToken(
        timeStampRequest: ByteArray
    ): ApiResponse<ResponseBody> {
        // Method and class names label this call in apiCaller's messages.
        val messageDictionaries = ApiCallMessage.createMessageMap("getTimeStampToken", "TimeStampRetrofitApiDataSource")
        // An unparsable content type leaves the request body untyped
        val mediaType = try {
            "application/timestamp-query".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        // The whole array is sent: offset 0, length equal to its size, so an empty array gives an
        // empty body.
        val byteCount = timeStampRequest.size
        checkOffsetAndCount(timeStampRequest.size.toLong(), 0L, byteCount.toLong())
        val requestBody = timeStampRequest.toRequestBody(mediaType, 0, byteCount)
        // User data is read before the call and handed to apiCaller with it.
        val getUserDataModel: UserAllDataModel = dataStoreManager.getUserData()
        return apiCaller(context, messageDictionaries,getUserDataModel,{
            // The body is built once outside this lambda; the lambda only calls the service.
            apiService.getTokenTimeStamp(requestBody)
        }, )
    }
}
