/*
 * Builds ImageRepositoryImp for dependency injection. Each get call asks the stored provider for a
 * Context and passes it to newInstance, so every get creates a new repository.
 */
package com.melvomex.tiger.model.repository.image;

import android.content.Context;

import javax.inject.Provider;

public final class ImageRepositoryImp_Factory implements Provider {
   private final Provider contextProvider;

   private ImageRepositoryImp_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ImageRepositoryImp_Factory create(Provider contextProvider) {
      return new ImageRepositoryImp_Factory(contextProvider);
   }

   public static ImageRepositoryImp newInstance(Context context) {
      return new ImageRepositoryImp(context);
   }

   @Override
   public ImageRepositoryImp get() {
      // The raw Provider returns Object, so the result is cast to Context before construction.
      return newInstance((Context)this.contextProvider.get());
   }
}
