/*
 * Creates OnlineOrderingFeedbackMapper objects on demand, a new mapper per get() or newInstance()
 * call, with create() returning one factory built lazily through InstanceHolder.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingFeedbackMapper_Factory implements Factory<OnlineOrderingFeedbackMapper> {
  @Override
  public OnlineOrderingFeedbackMapper get() {
    return newInstance();
  }

  public static OnlineOrderingFeedbackMapper_Factory create() {
    // Never allocates; returns the held factory.
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingFeedbackMapper newInstance() {
    return new OnlineOrderingFeedbackMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingFeedbackMapper_Factory INSTANCE = new OnlineOrderingFeedbackMapper_Factory();
  }
}
