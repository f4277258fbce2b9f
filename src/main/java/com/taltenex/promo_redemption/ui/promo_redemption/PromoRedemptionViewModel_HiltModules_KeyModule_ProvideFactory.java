/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide(), and throws
 * if that method returns null.
 */
package com.taltenex.promo_redemption.ui.promo_redemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoRedemptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoRedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
