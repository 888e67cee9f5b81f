/*
 * Converts between Base64 text and Bitmaps. Decoding returns null on any failure, while encoding
 * reports failures through ErrorReporter and returns a MethodResponse error with a localized
 * message.
 */
package com.melvomex.tiger.model.repository.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.response.MethodResponse;
import com.melvomex.tiger.model.utils.Base64UtilsKt;
import com.melvomex.tiger.model.utils.ByteArrayUtilsKt;

import java.io.ByteArrayOutputStream;

import unnamed.ErrorReporter;

public final class ImageUtilsKt {
   public static final Bitmap convertImageBase64ToBitmap(String base64) {
      try {
         // Calling getClass on a null argument throws NullPointerException, which the catch below
         // turns into a null result.
         base64.getClass();
         byte[] bytes = Base64UtilsKt.fromBase64(base64);
         // decodeByteArray itself returns null when the bytes are not a decodable image, so
         // callers must handle null on this path as well.
         return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      } catch (Exception e) {
         return null;
      }
   }

   public static final MethodResponse<String> toBase64String(Bitmap bitmap, Context context, UserAllDataModel userAllDataModel) {
      // These checks throw NullPointerException before the try, so null arguments are neither
      // reported nor wrapped in MethodResponse.
      bitmap.getClass();
      context.getClass();
      userAllDataModel.getClass();

      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // PNG is lossless, so the quality value 95 does not affect the output.
         bitmap.compress(Bitmap.CompressFormat.PNG, 95, stream);
         byte[] bytes = stream.toByteArray();
         bytes.getClass();
         String base64 = ByteArrayUtilsKt.toBase64(bytes);
         return new MethodResponse.Success<>(base64);
      } catch (Exception e) {
         ErrorReporter.report(context, new Error("error in convert bitmap to base 64 string. in ImageUtils.toBase64String", e), "error in convert bitmap to base 64 string. in ImageUtils.toBase64String", "send Image Utils Error", userAllDataModel);
         String message = context.getString(R.string.image_utils_to_base64_string_error_message);
         return new MethodResponse.Error<>(message, e, null, null, false);
      }
   }
}
