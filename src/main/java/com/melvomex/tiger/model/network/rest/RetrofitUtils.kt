/*
 * Turns a Retrofit call into an ApiResponse. apiCaller runs the suspend request and passes the
 * Response to analyzeResponse, which sorts it into success, null body, 5xx, or other HTTP error,
 * reading the error JSON through getErrorBody. Each failure path builds a log message from
 * localized ApiCallMessage text plus an optional entry from the caller's map, and logs it with
 * ApiLogger along with the user data. It then returns an Error whose message is a user-facing
 * string. Exceptions thrown by the request are caught in apiCaller, and failures while reading the
 * error body are caught in analyzeResponse.
 */
package com.melvomex.tiger.model.network.rest

import android.content.Context
import com.google.gson.JsonParseException
import com.melvomex.tiger.R
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.network.rest.safeCaller.ApiCallMessage
import com.melvomex.tiger.model.network.rest.utils.ApiErrorBody
import com.melvomex.tiger.model.response.ApiResponse
import com.melvomex.tiger.model.srilization.GsonFactory
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import unnamed.ApiCallException
import unnamed.ApiLogger
import unnamed.ResponseException

/**
 * Appended after " . " whenever the caller's map has no entry for the failure's key, so every
 * logged message keeps the same two-part shape.
 */
private const val noMessage = "(no message)"

/**
 * Reads success and status from the raw OkHttp response, so a 2xx with a null body still counts as
 * a failure. The map lets callers add context per case under the keys bodyIsNull, serverError,
 * apiResNotSuccess and cantParseErrorBody.
 */
fun <T> analyzeResponse(
    response: Response<T>,
    context: Context,
    map: Map<String, String> = emptyMap(),
    userAllDataModel: UserAllDataModel
): ApiResponse<T> {
    val res = response.raw()
    val code = res.code
    if (res.isSuccessful) {
        val body = response.body()
        if (body != null) {
            // String.toBoolean is true only for "true", ignoring case, so a header of "1" or a
            // missing header gives false.
            val hasNext = res.headers["has_next"]?.toBoolean() ?: false
            return ApiResponse.Success(body, hasNext)
        } else {

            val message = ApiCallMessage.responseBodyIsNullMessage(context) + " . " + (map["bodyIsNull"] ?: noMessage)
            ApiLogger.logError(
                context = context,
                throwable = ApiCallException(message),
                response = response,
                message = message,
                extraMessage = "api response body is null",
                dataParams = null,
                userAllDataModel = userAllDataModel
            )
            return ApiResponse.Error(message, errorStatusCode = code)
        }
    } else {
        // Server errors skip the error body entirely: for example, 503 lands here, while 404 goes
        // to the try block below.
        if (code in 500..599) {
            val message = ApiCallMessage.internalServerErrorMessage(context) + " . " + (map["serverError"] ?: noMessage)
            ApiLogger.logError(
                context = context,
                throwable = ResponseException(message, ApiCallException(message)),
                response = response,
                message = message,
                extraMessage = "api call internal error",
                dataParams = null,
                userAllDataModel = userAllDataModel
            )
            // The caller sees only the generic resource text; the detailed message goes only to
            // the log.
            return ApiResponse.Error(context.getString(R.string.internal_server_message), errorStatusCode = code)
        }
        // Anything thrown inside this block, including by the logger, ends in the catch below.
        try {
            val errorBody = getErrorBody(response)
            val message = ApiCallMessage.apiResponseIsNotSuccessfullyMessage(context) + " . " + (map["apiResNotSuccess"] ?: noMessage)
            ApiLogger.logError(
                context = context,
                throwable = ResponseException(message),
                response = response,
                message = message,
                userAllDataModel = userAllDataModel,
                extraMessage = "api response is not successfully",
                dataParams = errorBody.toString()
            )
            // Passes the body's own message and code plus the HTTP status. The last argument is
            // true only when the body's code equals 1008.
            return ApiResponse.Error(errorBody.message, null, null, errorBody.code, code, errorBody.code == 1008)
        } catch (e: Exception) {
            e.printStackTrace()
            val message = ApiCallMessage.apiCallErrorMessageCantParsMessage(context) + " . " + (map["cantParseErrorBody"] ?: noMessage)
            ApiLogger.logError(
                context = context,
                throwable = ApiCallException(message, e),
                response = response,
                message = message,
                userAllDataModel = userAllDataModel,
                extraMessage = "api call error",
                dataParams = null,
            )
            // Unlike the other branches, this Error keeps the exception so callers can inspect it.
            return ApiResponse.Error(context.getString(R.string.cant_parse_api_error_message), e, errorStatusCode = code)
        }
    }

}

/**
 * Runs the request and maps it through analyzeResponse. Thrown errors, except cancellation, become
 * Error results, and none of them carries a status code.
 */
suspend fun <T> apiCaller(
    context: Context,
    map: Map<String, String> = emptyMap(),
    userAllDataModel: UserAllDataModel,
    request: suspend () -> Response<T>,
): ApiResponse<T> {
    // The map keys read here are timeOut, cantParseApiCall and apiCallException.
    try {
        val call = request()
        return analyzeResponse(call, context, map,userAllDataModel)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        val message = ApiCallMessage.apiCallTimeOutMessage(context) + " . " + (map["timeOut"] ?: noMessage)
        ApiLogger.logError(
            context = context,
            throwable = ApiCallException(message, e),
            message = message,
            userAllDataModel = userAllDataModel,
            extraMessage = "send api connection",
        )
        // Timeouts and other exceptions return the same connection text, so callers cannot tell
        // them apart from the result.
        return ApiResponse.Error(context.getString(R.string.connection_api_error_message))
    } catch (e: JsonParseException) {
        e.printStackTrace()
        val message = ApiCallMessage.apiCallErrorMessageCantParsMessage(context) + " . " + (map["cantParseApiCall"] ?: noMessage)
        ApiLogger.logError(
            context = context,
            throwable = ApiCallException(message, e),
            message = message,
            userAllDataModel = userAllDataModel,
            extraMessage = "can't pars api call data",
        )
        return ApiResponse.Error(context.getString(R.string.api_call_parse_data_error_message), e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        val message = ApiCallMessage.apiCallExceptionMessage(context) + " . " + (map["apiCallException"] ?: noMessage)
        ApiLogger.logError(
            context = context,
            throwable = ApiCallException(message, e),
            message = message,
            userAllDataModel = userAllDataModel,
            extraMessage = "api call error",
        )
        return ApiResponse.Error(context.getString(R.string.connection_api_error_message))
    }
}

fun getErrorBody(response: Response<*>): ApiErrorBody {
    // Reads the whole error body as text. If there is no error body, toString on null yields the
    // string "null", which is what reaches Gson.
    val serializedBody = response.errorBody()?.bytes()?.let { it.decodeToString() }.toString()
    return GsonFactory.createGson().fromJson(serializedBody, ApiErrorBody::class.java)
}
