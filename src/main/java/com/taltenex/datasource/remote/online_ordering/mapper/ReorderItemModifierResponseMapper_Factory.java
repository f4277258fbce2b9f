/*
 * Provides ReorderItemModifierResponseMapper objects, which have no dependencies; get() delegates
 * to newInstance() and so constructs a new mapper every time.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class ReorderItemModifierResponseMapper_Factory implements Factory<ReorderItemModifierResponseMapper> {
  @Override
  public ReorderItemModifierResponseMapper get() {
    return newInstance();
  }

  public static ReorderItemModifierResponseMapper_Factory create() {
    // Always the same factory object, created lazily through InstanceHolder and reused.
    return InstanceHolder.INSTANCE;
  }

  public static ReorderItemModifierResponseMapper newInstance() {
    return new ReorderItemModifierResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ReorderItemModifierResponseMapper_Factory INSTANCE = new ReorderItemModifierResponseMapper_Factory();
  }
}
