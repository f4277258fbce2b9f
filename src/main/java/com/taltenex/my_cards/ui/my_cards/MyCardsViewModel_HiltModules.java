/*
 * Registers MyCardsViewModel with Hilt. BindsModule puts it into a map of ViewModel keyed by its
 * class name, and KeyModule adds that same name to a set of strings.
 */
package com.taltenex.my_cards.ui.my_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCardsViewModel_HiltModules {
  private MyCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.my_cards.ui.my_cards.MyCardsViewModel")
    public abstract ViewModel binds(MyCardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, or the key set and the view model map will not line up.
      return "com.taltenex.my_cards.ui.my_cards.MyCardsViewModel";
    }
  }
}
