/*
 * Converts an int to 4 big-endian bytes and back, so 1 becomes 00 00 00 01.
 */
package com.melvomex.tiger.model.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import java.util.Arrays;

public final class IntUtilsKt {
   public static final byte[] toByteArray(int value) {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putInt(value);
      ((Buffer) buffer).rewind();
      return buffer.array();
   }

   /**
    * Shorter input is zero-padded on the right, so {1} yields 16777216; bytes after the fourth are
    * ignored.
    */
   public static final int toInt(byte[] bytes) {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.put(Arrays.copyOfRange(bytes, 0, 4));
      ((Buffer) buffer).rewind();
      return buffer.getInt();
   }
}
