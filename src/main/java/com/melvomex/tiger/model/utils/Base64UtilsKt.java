/*
 * Converts between Base64 text and bytes using Android's Base64 with default flags, so encoded
 * output is wrapped into lines and ends with a newline.
 */
package com.melvomex.tiger.model.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64UtilsKt {
   public static final byte[] fromBase64(String text) {
      byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
      return Base64.decode(bytes, Base64.DEFAULT);
   }

   public static final String getBase64(byte[] bytes) {
      return Base64.encodeToString(bytes, Base64.DEFAULT);
   }
}
