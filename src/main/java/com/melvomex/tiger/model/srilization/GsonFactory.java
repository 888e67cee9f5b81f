package com.melvomex.tiger.model.srilization;

import unnamed.DefaultMarker;
import unnamed.JsonCodec;

public final class GsonFactory {
   public static final int $stable = 0;
   public static final GsonFactory.Companion Companion = new GsonFactory.Companion((DefaultMarker)null);

   public static final class Companion {
      /**
       * The marker argument is ignored.
       */
      public Companion(DefaultMarker marker) {
         this();
      }

      /**
       * Every call returns a new JsonCodec. Nothing is cached or shared.
       */
      public final JsonCodec createGson() {
         return new JsonCodec();
      }

      private Companion() {
      }
   }
}
