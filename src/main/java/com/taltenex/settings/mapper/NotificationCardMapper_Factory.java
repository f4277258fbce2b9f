/*
 * Provides NotificationCardMapper objects without any dependencies. get() returns a new mapper
 * each time, whereas create() always returns the same factory instance.
 */
package com.taltenex.settings.mapper;

import dagger.internal.Factory;

public final class NotificationCardMapper_Factory implements Factory<NotificationCardMapper> {
  @Override
  public NotificationCardMapper get() {
    return newInstance();
  }

  public static NotificationCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCardMapper newInstance() {
    return new NotificationCardMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, when create() first loads InstanceHolder.
     */
    private static final NotificationCardMapper_Factory INSTANCE = new NotificationCardMapper_Factory();
  }
}
