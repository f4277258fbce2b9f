/*
 * Wraps KeyModule's key string in a Dagger Factory, sharing one lazily built instance across every
 * create() call.
 */
package com.taltenex.ui.entry.new_user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create() loads this holder, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final NewUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
