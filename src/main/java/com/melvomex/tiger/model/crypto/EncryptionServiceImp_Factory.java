/*
 * javax.inject provider for EncryptionServiceImp. create returns one shared factory, held in
 * InstanceHolder so it is built lazily on first use, while get and newInstance build a new service
 * on each call.
 */
package com.melvomex.tiger.model.crypto;

import javax.inject.Provider;

public final class EncryptionServiceImp_Factory implements Provider<EncryptionServiceImp> {
  @Override
  public EncryptionServiceImp get() {
    return newInstance();
  }

  public static EncryptionServiceImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptionServiceImp newInstance() {
    return new EncryptionServiceImp();
  }

  public static final class InstanceHolder {
    static final EncryptionServiceImp_Factory INSTANCE = new EncryptionServiceImp_Factory();

    private InstanceHolder() {
    }
  }
}
