/*
 * Registers MyCardsTutorialViewModel for Hilt's view model lookup. KeyModule contributes the view
 * model's fully qualified class name to a string set. BindsModule binds the view model into a
 * ViewModel map under that same name, so the two strings are kept identical.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCardsTutorialViewModel_HiltModules {
  private MyCardsTutorialViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.my_cards.ui.my_cards_tutorial.MyCardsTutorialViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.my_cards.ui.my_cards_tutorial.MyCardsTutorialViewModel")
    public abstract ViewModel binds(MyCardsTutorialViewModel vm);
  }
}
