/*
 * Represents a call outcome: Success holds data and a hasNext flag; Error holds a message, an
 * optional cause and data, two codes and a logout flag.
 */
package com.melvomex.tiger.model.response

sealed class ApiResponse<T> {

    data class Success<T>(val data: T, val hasNext: Boolean = false) : ApiResponse<T>()

    data class Error<T>(
        val message: String,
        val cause: Throwable? = null,
        val data: T? = null,
        val apiResponseCode: Int? = null,
        val errorStatusCode: Int? = null,//http response code
        val haveToLogOut: Boolean = false,//if true LOGOUT BUSINESS REQUIRED
    ) : ApiResponse<T>()

}
