/*
 * Supplies SendLogBodyMapper instances for dependency injection. get and newInstance each build a
 * new mapper with its no-argument constructor, while create always returns the same shared
 * factory.
 */
package com.taltenex.datasource.remote.log.mapper;

import dagger.internal.Factory;

public final class SendLogBodyMapper_Factory implements Factory<SendLogBodyMapper> {
  @Override
  public SendLogBodyMapper get() {
    return newInstance();
  }

  public static SendLogBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendLogBodyMapper newInstance() {
    return new SendLogBodyMapper();
  }

  private static final class InstanceHolder {
    private static final SendLogBodyMapper_Factory INSTANCE = new SendLogBodyMapper_Factory();
  }
}
