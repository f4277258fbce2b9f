/*
 * Creates ReorderItemResponseMapper objects for Dagger, each given a
 * ReorderItemModifierResponseMapper taken from the stored provider when get() runs. The provider
 * is not called at construction time, only once per get(), so building the factory creates no
 * modifier mapper.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderItemResponseMapper_Factory implements Factory<ReorderItemResponseMapper> {
  private final Provider<ReorderItemModifierResponseMapper> reorderItemModifierResponseMapperProvider;

  public ReorderItemResponseMapper_Factory(
      Provider<ReorderItemModifierResponseMapper> reorderItemModifierResponseMapperProvider) {
    this.reorderItemModifierResponseMapperProvider = reorderItemModifierResponseMapperProvider;
  }

  @Override
  public ReorderItemResponseMapper get() {
    return newInstance(reorderItemModifierResponseMapperProvider.get());
  }

  public static ReorderItemResponseMapper_Factory create(
      Provider<ReorderItemModifierResponseMapper> reorderItemModifierResponseMapperProvider) {
    return new ReorderItemResponseMapper_Factory(reorderItemModifierResponseMapperProvider);
  }

  public static ReorderItemResponseMapper newInstance(
      ReorderItemModifierResponseMapper reorderItemModifierResponseMapper) {
    // Direct construction path that bypasses the provider; the caller supplies the modifier mapper
    // itself.
    return new ReorderItemResponseMapper(reorderItemModifierResponseMapper);
  }
}
