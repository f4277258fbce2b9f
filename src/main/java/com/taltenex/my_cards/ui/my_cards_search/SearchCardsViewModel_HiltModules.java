/*
 * Registers SearchCardsViewModel for Hilt's view model lookup. KeyModule adds the view model's
 * fully qualified class name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel under that same text, so the set entry and the map key name the same class.
 */
package com.taltenex.my_cards.ui.my_cards_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchCardsViewModel_HiltModules {
  private SearchCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.my_cards.ui.my_cards_search.SearchCardsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.my_cards.ui.my_cards_search.SearchCardsViewModel")
    public abstract ViewModel binds(SearchCardsViewModel vm);
  }
}
