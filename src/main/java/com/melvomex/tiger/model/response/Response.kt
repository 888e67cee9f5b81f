/*
 * Gives three states, Loading, Success with an optional message, and Error, where Error can be
 * built from either a MethodResponse.Error or an ApiResponse.Error.
 */
package com.melvomex.tiger.model.response

sealed class Response<out T> {

    /**
     * Loading has no fields and is a plain class, so it keeps identity equality: two separate
     * Loading instances are not equal.
     */
    class Loading<T>() : Response<T>()

    data class Success<out T>(val data: T, val message: String? = null) : Response<T>()

    data class Error<T>(
        val message: String,
        val cause: Throwable? = null,
        val data: T? = null,
        val serveErrorCode: Int? = null,
        val haveToLogOut: Boolean = false
    ) : Response<T>() {
        /**
         * Carries serverErrorCode over as serveErrorCode; data is dropped.
         */
        constructor(error: MethodResponse.Error<*>) : this(
            message = error.message,
            cause = error.cause,
            serveErrorCode = error.serverErrorCode,
            haveToLogOut = error.haveToLogOut
        )

        /**
         * Skips MethodResponse: apiResponseCode lands in serveErrorCode, while errorStatusCode and data
         * are not kept.
         */
        constructor(error: ApiResponse.Error<*>) : this(
            message = error.message,
            cause = error.cause,
            serveErrorCode = error.apiResponseCode,
            haveToLogOut = error.haveToLogOut
        )
    }
}
