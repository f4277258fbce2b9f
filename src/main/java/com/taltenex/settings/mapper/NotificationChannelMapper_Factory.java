/*
 * Creates NotificationChannelMapper instances, which take no constructor arguments, through a
 * factory shared as a single instance.
 */
package com.taltenex.settings.mapper;

import dagger.internal.Factory;

public final class NotificationChannelMapper_Factory implements Factory<NotificationChannelMapper> {
  @Override
  public NotificationChannelMapper get() {
    return newInstance();
  }

  public static NotificationChannelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelMapper newInstance() {
    return new NotificationChannelMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create() call, because the nested class is initialized only when
     * it is first used.
     */
    private static final NotificationChannelMapper_Factory INSTANCE = new NotificationChannelMapper_Factory();
  }
}
