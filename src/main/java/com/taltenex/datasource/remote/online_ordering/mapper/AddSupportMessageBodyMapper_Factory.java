/*
 * Creates AddSupportMessageBodyMapper objects for injection; get just delegates to newInstance,
 * which calls the no-argument constructor each time.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class AddSupportMessageBodyMapper_Factory implements Factory<AddSupportMessageBodyMapper> {
  @Override
  public AddSupportMessageBodyMapper get() {
    return newInstance();
  }

  public static AddSupportMessageBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddSupportMessageBodyMapper newInstance() {
    return new AddSupportMessageBodyMapper();
  }

  /**
   * The nested holder class is initialized only on first access to INSTANCE, giving one lazily
   * built factory.
   */
  private static final class InstanceHolder {
    private static final AddSupportMessageBodyMapper_Factory INSTANCE = new AddSupportMessageBodyMapper_Factory();
  }
}
