/*
 * Renders bytes as hex through ComposeKey.toHex, or as Base64 with Android's default, line-wrapped
 * flags.
 */
package com.melvomex.tiger.model.utils;

import android.util.Base64;

import unnamed.ComposeKey;

public final class ByteArrayUtilsKt {
   public static final String toHexString(byte[] bytes) {
      return ComposeKey.toHex(bytes);
   }

   public static final String toBase64(byte[] bytes) {
      return Base64.encodeToString(bytes, Base64.DEFAULT);
   }
}
