/*
 * Packs a float into 4 big-endian bytes and reads it back.
 */
package com.melvomex.tiger.model.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import java.util.Arrays;

public final class FloatUtilsKt {
   public static final byte[] toByteArray(float value) {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putFloat(value);
      ((Buffer) buffer).rewind();
      return buffer.array();
   }

   /**
    * Only the first 4 bytes are read, and shorter input is padded with trailing zeros; the rewind
    * resets the position so getFloat can read.
    */
   public static final float toFloat(byte[] bytes) {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.put(Arrays.copyOfRange(bytes, 0, 4));
      ((Buffer) buffer).rewind();
      return buffer.getFloat();
   }
}
