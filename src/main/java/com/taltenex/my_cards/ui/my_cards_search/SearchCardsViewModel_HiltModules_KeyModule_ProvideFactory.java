/*
 * Supplies the key string from SearchCardsViewModel_HiltModules.KeyModule through Dagger's Factory
 * interface. The factory keeps no state, so create returns one shared instance held in a nested
 * holder class.
 */
package com.taltenex.my_cards.ui.my_cards_search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(SearchCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
