/*
 * Hands out SendLogWorkerInitializer objects, which need no dependencies. Every create call
 * returns one shared factory, while each get call builds a new initializer.
 */
package com.taltenex.tasks.initializer;

import dagger.internal.Factory;

public final class SendLogWorkerInitializer_Factory implements Factory<SendLogWorkerInitializer> {
  @Override
  public SendLogWorkerInitializer get() {
    return newInstance();
  }

  public static SendLogWorkerInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendLogWorkerInitializer newInstance() {
    return new SendLogWorkerInitializer();
  }

  /**
   * The holder class is loaded only on the first create call, so the shared factory is built
   * lazily once the JVM initializes the class.
   */
  private static final class InstanceHolder {
    private static final SendLogWorkerInitializer_Factory INSTANCE = new SendLogWorkerInitializer_Factory();
  }
}
