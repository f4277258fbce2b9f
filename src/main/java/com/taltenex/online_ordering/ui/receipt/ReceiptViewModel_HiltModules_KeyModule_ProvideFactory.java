/*
 * Exposes the ReceiptViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide().
 */
package com.taltenex.online_ordering.ui.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null from the module method reach the key set.
    return Preconditions.checkNotNullFromProvides(ReceiptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create() call, and JVM class initialization keeps this one shared
   * instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
