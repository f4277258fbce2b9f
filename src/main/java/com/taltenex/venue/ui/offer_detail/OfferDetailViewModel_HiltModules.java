/*
 * Registers OfferDetailViewModel for Hilt's view-model lookup. BindsModule places the instance
 * into a ViewModel map keyed by the class name string. KeyModule contributes that same string to a
 * set of keys. The two literals are identical, so the key found in the set matches the map entry.
 */
package com.taltenex.venue.ui.offer_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferDetailViewModel_HiltModules {
  private OfferDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.offer_detail.OfferDetailViewModel")
    public abstract ViewModel binds(OfferDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.offer_detail.OfferDetailViewModel";
    }
  }
}
