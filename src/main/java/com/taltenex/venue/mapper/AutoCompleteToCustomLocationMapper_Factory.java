/*
 * Supplies AutoCompleteToCustomLocationMapper objects to Dagger through one shared factory,
 * because the mapper has no dependencies. get() still builds a new mapper on every call.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

public final class AutoCompleteToCustomLocationMapper_Factory implements Factory<AutoCompleteToCustomLocationMapper> {
  @Override
  public AutoCompleteToCustomLocationMapper get() {
    return newInstance();
  }

  public static AutoCompleteToCustomLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoCompleteToCustomLocationMapper newInstance() {
    return new AutoCompleteToCustomLocationMapper();
  }

  /**
   * This holder class lets the JVM create INSTANCE lazily, only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AutoCompleteToCustomLocationMapper_Factory INSTANCE = new AutoCompleteToCustomLocationMapper_Factory();
  }
}
