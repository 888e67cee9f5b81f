/*
 * Decodes Base64 text with Android's default flags, which throw IllegalArgumentException on
 * malformed input. Also hex-encodes a string's UTF-8 bytes through ComposeKey.toHex.
 */
package com.melvomex.tiger.model.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import unnamed.ComposeKey;

public final class StringUtilsKt {
   public static final byte[] decodeBase64(String text) {
      return Base64.decode(text, Base64.DEFAULT);
   }

   public static final String toHexString(String text) {
      byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
      return ComposeKey.toHex(bytes);
   }
}
