package com.melvomex.tiger.model.repository.utils

/** The state a Resource is in. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
