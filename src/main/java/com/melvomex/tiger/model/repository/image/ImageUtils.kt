/*
 * Image helpers for compressing a bitmap to JPEG bytes and for shrinking a bitmap to fit within a
 * bounding box while keeping its aspect ratio. Compression failures are reported together with the
 * user data and turned into a MethodResponse.Error carrying a localized message.
 */
package com.melvomex.tiger.model.repository.image

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.scale
import com.melvomex.tiger.R
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.response.MethodResponse
import java.io.ByteArrayOutputStream
import unnamed.ReportedException
import unnamed.report

object ImageUtils {

    fun bitmapToJpegByteArray(context: Context, bitmap: Bitmap, userAllDataModel: UserAllDataModel): MethodResponse<ByteArray> {
        try {
            val stream = ByteArrayOutputStream()
            // Quality 70 out of 100 trades some detail for smaller byte arrays.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
            val byteArray = stream.toByteArray()
            return MethodResponse.Success(byteArray)
        } catch (e: Exception) {
            e.printStackTrace()
            "convert bitmap to base64 error . ${e.message}".apply error@{
                report(context, ReportedException(this@error, e), this@error, "convert image error", userAllDataModel)
                return MethodResponse.Error(context.getString(R.string.image_utils_compress_bitmap_to_png_error_message))
            }
        }
    }

    suspend fun resizeImage(
        bitmap: Bitmap,
        maxWidth: Int = 1200,
        maxHeight: Int = 1200,
    ): Bitmap {
        // Non-positive bounds disable resizing and return the original bitmap.
        if (maxHeight > 0 && maxWidth > 0) {
            val width = bitmap.width
            val height = bitmap.height
            // Already within bounds, no scaling needed
            if (width <= maxWidth && height <= maxHeight) {
                return bitmap
            }
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // Example: a 2400x1600 bitmap with the 1200x1200 defaults has ratioBitmap 1.5 and
            // ratioMax 1.0, so the else branch keeps width 1200 and computes height 1200 / 1.5 =
            // 800.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            return bitmap.scale(
                    finalWidth,
                    finalHeight, true
            )
        } else {
            return bitmap
        }
    }

}
