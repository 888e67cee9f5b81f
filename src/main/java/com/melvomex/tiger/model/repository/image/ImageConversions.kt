@file:JvmName("ImageConversions")

package com.melvomex.tiger.model.repository.image

import android.content.Context
import android.graphics.Bitmap
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.response.MethodResponse

/* The image conversions of ImageUtilsKt as Kotlin extensions, for the Kotlin callers. */

fun convertImageBase64ToBitmap(base64: String): Bitmap? = ImageUtilsKt.convertImageBase64ToBitmap(base64)
fun Bitmap.toBase64String(context: Context, userAllDataModel: UserAllDataModel): MethodResponse<String> =
    ImageUtilsKt.toBase64String(this, context, userAllDataModel)
