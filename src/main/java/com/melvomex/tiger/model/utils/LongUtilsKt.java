/*
 * Converts a long to 8 big-endian bytes and back, so 1 becomes seven zero bytes followed by 01.
 */
package com.melvomex.tiger.model.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import java.util.Arrays;

public final class LongUtilsKt {
   public static final byte[] toByteArray(long value) {
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.putLong(value);
      ((Buffer) buffer).rewind();
      return buffer.array();
   }

   /**
    * Shorter input is zero-padded on the right, and bytes after the eighth are ignored.
    */
   public static final long toLong(byte[] bytes) {
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.put(Arrays.copyOfRange(bytes, 0, 8));
      ((Buffer) buffer).rewind();
      return buffer.getLong();
   }
}
