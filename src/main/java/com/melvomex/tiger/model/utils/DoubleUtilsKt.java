/*
 * Packs a double into 8 big-endian bytes and reads it back.
 */
package com.melvomex.tiger.model.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import java.util.Arrays;

public final class DoubleUtilsKt {
   public static final byte[] toByteArray(double value) {
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.putDouble(value);
      ((Buffer) buffer).rewind();
      return buffer.array();
   }

   /**
    * Reads only the first 8 bytes, and a shorter array is padded with zeros on the right. The
    * rewind is needed so that getDouble reads from position 0.
    */
   public static final double toDouble(byte[] bytes) {
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.put(Arrays.copyOfRange(bytes, 0, 8));
      ((Buffer) buffer).rewind();
      return buffer.getDouble();
   }
}
