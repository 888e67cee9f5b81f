/*
 * Wraps a value with a status and an optional message. The companion factories each fix the
 * status, and loading always sets the message to null.
 */
package com.melvomex.tiger.model.repository.utils

import androidx.compose.runtime.Immutable

@Immutable
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        /**
         * The message defaults to null, so success(x) carries no text.
         */
        fun <T> success(data: T?, message: String?= null): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data, message = message)
        }

        fun <T> error(message: String?, data: T? = null): Resource<T> {
            return Resource(status = Status.ERROR, data = data, message = message)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(status = Status.LOADING, data = data, message = null)
        }
    }
}
