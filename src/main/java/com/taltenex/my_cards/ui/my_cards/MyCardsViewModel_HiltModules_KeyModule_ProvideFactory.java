/*
 * Exposes KeyModule.provide() as a Factory of String through one shared, stateless instance.
 */
package com.taltenex.my_cards.ui.my_cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MyCardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() is first called. JVM class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MyCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
