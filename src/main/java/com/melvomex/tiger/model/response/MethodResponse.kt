/*
 * Wraps a result as Success or Error, where Error can be built from an ApiResponse.Error or copied
 * from another MethodResponse.Error; neither constructor copies data, so it stays null.
 */
package com.melvomex.tiger.model.response

sealed class MethodResponse<out T> {

    data class Success<out T>(val data: T) : MethodResponse<T>()

    data class Error<T>(
        val message: String,
        val cause: Throwable? = null,
        val data: T? = null,
        val serverErrorCode: Int? = null,
        val haveToLogOut: Boolean = false
    ) :
        MethodResponse<T>() {
        /**
         * Copies message, cause, code and logout flag; errorStatusCode is not carried, and data stays
         * null.
         */
        constructor(error: ApiResponse.Error<*>) : this(
            message = error.message,
            cause = error.cause,
            serverErrorCode = error.apiResponseCode,
            haveToLogOut = error.haveToLogOut
        )

        /**
         * Copies everything but data from an Error of any type argument, which lets an error be
         * re-typed to a different T, with data reset to null.
         */
        constructor(error: Error<*>) : this(
            message = error.message,
            cause = error.cause,
            serverErrorCode = error.serverErrorCode,
            haveToLogOut = error.haveToLogOut
        )
    }

}
