/*
 * Registers PromoRedemptionViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of strings. Both use the identical string literal, so a change to one must be made
 * to the other.
 */
package com.taltenex.promo_redemption.ui.promo_redemption;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoRedemptionViewModel_HiltModules {
  /**
   * The private constructor means this class only holds the nested modules and is never
   * instantiated.
   */
  private PromoRedemptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.promo_redemption.ui.promo_redemption.PromoRedemptionViewModel")
    public abstract ViewModel binds(PromoRedemptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.promo_redemption.ui.promo_redemption.PromoRedemptionViewModel";
    }
  }
}
