/*
 * Maps byte 1 to true and every other value, including 2 or -1, to false.
 */
package com.melvomex.tiger.model.utils;

public final class BooleanUtilsKt {
   public static final boolean toBoolean(byte value) {
      return value == 1;
   }

   public static final byte toByte(boolean value) {
      return (byte)(value ? 1 : 0);
   }
}
