/*
 * Provides AddSupportResponseMapper instances, building a new one with the no-argument constructor
 * on each get call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class AddSupportResponseMapper_Factory implements Factory<AddSupportResponseMapper> {
  @Override
  public AddSupportResponseMapper get() {
    return newInstance();
  }

  public static AddSupportResponseMapper_Factory create() {
    // The factory carries no fields, so one shared instance from the holder serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static AddSupportResponseMapper newInstance() {
    return new AddSupportResponseMapper();
  }

  private static final class InstanceHolder {
    private static final AddSupportResponseMapper_Factory INSTANCE = new AddSupportResponseMapper_Factory();
  }
}
