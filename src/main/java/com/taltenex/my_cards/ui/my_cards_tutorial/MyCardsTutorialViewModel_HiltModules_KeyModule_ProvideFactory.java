/*
 * Exposes the key string of MyCardsTutorialViewModel_HiltModules.KeyModule as a Dagger Factory.
 * The factory holds no state, so create hands back a single instance kept in a nested holder
 * class.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCardsTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCardsTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(MyCardsTutorialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyCardsTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCardsTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
