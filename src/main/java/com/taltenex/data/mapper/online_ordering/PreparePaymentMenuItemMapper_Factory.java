/*
 * Builds PreparePaymentMenuItemMapper objects, each of which depends on a
 * PrepareMenuItemModifierMapper. The provider is stored at construction. Each get call takes one
 * modifier mapper from it and passes it through newInstance to the constructor.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparePaymentMenuItemMapper_Factory implements Factory<PreparePaymentMenuItemMapper> {
  private final Provider<PrepareMenuItemModifierMapper> prepareMenuItemModifierMapperProvider;

  public PreparePaymentMenuItemMapper_Factory(
      Provider<PrepareMenuItemModifierMapper> prepareMenuItemModifierMapperProvider) {
    this.prepareMenuItemModifierMapperProvider = prepareMenuItemModifierMapperProvider;
  }

  @Override
  public PreparePaymentMenuItemMapper get() {
    // Every call makes a new menu item mapper. The provider decides whether the modifier mapper is
    // shared.
    return newInstance(prepareMenuItemModifierMapperProvider.get());
  }

  public static PreparePaymentMenuItemMapper_Factory create(
      Provider<PrepareMenuItemModifierMapper> prepareMenuItemModifierMapperProvider) {
    return new PreparePaymentMenuItemMapper_Factory(prepareMenuItemModifierMapperProvider);
  }

  /** Proxies {@link PreparePaymentMenuItemMapper#PreparePaymentMenuItemMapper(PrepareMenuItemModifierMapper)}. */
  public static PreparePaymentMenuItemMapper newInstance(
      PrepareMenuItemModifierMapper prepareMenuItemModifierMapper) {
    return new PreparePaymentMenuItemMapper(prepareMenuItemModifierMapper);
  }
}
