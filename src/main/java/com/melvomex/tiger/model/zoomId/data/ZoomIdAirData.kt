/*
 * Pairs an id string with a file in one immutable value.
 */
package com.melvomex.tiger.model.zoomId.data

import java.io.File

data class ZoomIdAirData(
        val uuid: String,
        val file: File
)
