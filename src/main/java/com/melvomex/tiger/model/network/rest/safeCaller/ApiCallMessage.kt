/*
 * Builds the text that describes a failed API call. Seven string constants act as keys. The public
 * createMessageMap passes seven messages, each naming the data source and method, in a fixed order
 * to a private overload that stores each one under its key. The functions that take a Context read
 * fixed message text from the app's string resources, so they need a Context that can resolve
 * them.
 */
package com.melvomex.tiger.model.network.rest.safeCaller

import android.content.Context
import com.melvomex.tiger.R

object ApiCallMessage {
    /**
     * These constants are the keys of the map that createMessageMap returns, and each one has a
     * matching parameter in the private overload.
     */
    const val timeOut = "timeOut"
    const val responseBodyIsNull = "bodyIsNull"
    const val internalServerError = "serverError"
    const val apiResponseIsNotSuccessfully = "apiResNotSuccess"
    const val apiCallException = "apiCallException"
    const val cantParsData = "cantParseApiCall"
    const val cantParsErrorBody = "cantParseErrorBody"

    /**
     * Each of these Context functions only looks up one string resource and builds no text of its
     * own.
     */
    fun apiCallTimeOutMessage(context: Context): String {
        return context.getString(com.melvomex.tiger.R.string.api_call_time_out_analytics_message)
    }

    fun responseBodyIsNullMessage(context: Context): String {
        return context.getString(com.melvomex.tiger.R.string.response_body_is_null_analytics_message)
    }

    fun internalServerErrorMessage(context: Context): String {
        return context.getString(com.melvomex.tiger.R.string.api_call_internal_server_error_analytics_message)
    }

    fun apiResponseIsNotSuccessfullyMessage(context: Context): String {
        return context.getString(com.melvomex.tiger.R.string.api_call_is_not_successfully_analytics_message)
    }

    fun apiCallExceptionMessage(context: Context): String {
        return context.getString(com.melvomex.tiger.R.string.api_call_exception_analytics_message)
    }

    fun apiCallErrorMessageCantParsMessage(context: Context): String {
        return context.getString(com.melvomex.tiger.R.string.cant_pars_api_call_error_message)
    }

    fun createMessageMap(methodName: String, dataSourceName: String): Map<String, String> {

        // The arguments bind by position, so reordering them would file a message under the wrong
        // key; for example, methodName "login" and dataSourceName "auth" store "timeout exception
        // in auth data source. method name :  login" under timeOut.
        return createMessageMap(
            "timeout exception in $dataSourceName data source. method name :  $methodName",

            "response body is null in $dataSourceName data source. method name : $methodName",

            "internal server in call api call in $dataSourceName data source. method name : $methodName",

            "api call is not successfully in $dataSourceName data source . method name :  $methodName",

            "exception in $dataSourceName data source. method name : $methodName",

            "exception in $dataSourceName data source . method name : $methodName",

            "can't parse error body exception in $dataSourceName data source. method name : $methodName"
        )
    }

    /**
     * Every key is written on each call, so the map always holds seven entries; a parameter left
     * at its null default is stored as the text "null", because Kotlin's toString on a null
     * receiver returns that.
     */
    private fun createMessageMap(
        timeOutMessage: String? = null,
        bodyIsNullMessage: String? = null,
        serverErrorMessage: String? = null,
        apiResNotSuccessMessage: String? = null,
        apiCallExceptionMessage: String? = null,
        cantParseApiCallMessage: String? = null,
        cantParseErrorBodyMessage: String? = null
    ): Map<String, String> {

        val messages: MutableMap<String, String> = HashMap()

        messages[timeOut] = timeOutMessage.toString()
        messages[responseBodyIsNull] = bodyIsNullMessage.toString()
        messages[internalServerError] = serverErrorMessage.toString()
        messages[apiResponseIsNotSuccessfully] = apiResNotSuccessMessage.toString()
        messages[apiCallException] = apiCallExceptionMessage.toString()
        messages[cantParsData] = cantParseApiCallMessage.toString()
        messages[cantParsErrorBody] = cantParseErrorBodyMessage.toString()

        return messages
    }
}
