/*
 * Supplies DateFormatter objects as a javax.inject Provider. create() returns one shared factory,
 * built the first time the holder class is loaded, while get() and newInstance() build a new
 * DateFormatter on every call.
 */
package com.melvomex.tiger.model.date;

import javax.inject.Provider;

public final class DateFormatter_Factory implements Provider<DateFormatter> {
  @Override
  public DateFormatter get() {
    return newInstance();
  }

  public static DateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateFormatter newInstance() {
    return new DateFormatter();
  }

  public static final class InstanceHolder {
    static final DateFormatter_Factory INSTANCE = new DateFormatter_Factory();

    private InstanceHolder() {}
  }
}
