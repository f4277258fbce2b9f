/*
 * Builds OnlineOrderingBasketsWithModifiersMapper objects around an
 * OnlineOrderingModifierItemMapper taken from a provider;
 * OnlineOrderingMenuItemModifierMapper_Factory depends on the same mapper type, so both can draw
 * from one provider.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingBasketsWithModifiersMapper_Factory implements Factory<OnlineOrderingBasketsWithModifiersMapper> {
  /**
   * Held unresolved; the modifier item mapper is only requested when get() runs.
   */
  private final Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider;

  public OnlineOrderingBasketsWithModifiersMapper_Factory(
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider) {
    this.onlineOrderingModifierItemMapperProvider = onlineOrderingModifierItemMapperProvider;
  }

  @Override
  public OnlineOrderingBasketsWithModifiersMapper get() {
    return newInstance(onlineOrderingModifierItemMapperProvider.get());
  }

  public static OnlineOrderingBasketsWithModifiersMapper_Factory create(
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider) {
    return new OnlineOrderingBasketsWithModifiersMapper_Factory(onlineOrderingModifierItemMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependency, bypassing any provider.
   */
  public static OnlineOrderingBasketsWithModifiersMapper newInstance(
      OnlineOrderingModifierItemMapper onlineOrderingModifierItemMapper) {
    return new OnlineOrderingBasketsWithModifiersMapper(onlineOrderingModifierItemMapper);
  }
}
