/*
 * Provides SendPointsWorkerInitializer objects that take no dependencies. A single factory
 * instance is shared through a lazily loaded holder, and get creates a new initializer on each
 * call.
 */
package com.taltenex.tasks.initializer;

import dagger.internal.Factory;

public final class SendPointsWorkerInitializer_Factory implements Factory<SendPointsWorkerInitializer> {
  @Override
  public SendPointsWorkerInitializer get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object, because it has no state to vary between callers.
   */
  public static SendPointsWorkerInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendPointsWorkerInitializer newInstance() {
    return new SendPointsWorkerInitializer();
  }

  private static final class InstanceHolder {
    private static final SendPointsWorkerInitializer_Factory INSTANCE = new SendPointsWorkerInitializer_Factory();
  }
}
