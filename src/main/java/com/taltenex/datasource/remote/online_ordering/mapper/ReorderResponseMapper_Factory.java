/*
 * Builds ReorderResponseMapper objects for Dagger, passing each one a ReorderItemResponseMapper
 * pulled from the stored provider when get() runs; newInstance() performs the same construction
 * for a caller that already holds the item mapper.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderResponseMapper_Factory implements Factory<ReorderResponseMapper> {
  private final Provider<ReorderItemResponseMapper> reorderItemResponseMapperProvider;

  public ReorderResponseMapper_Factory(
      Provider<ReorderItemResponseMapper> reorderItemResponseMapperProvider) {
    this.reorderItemResponseMapperProvider = reorderItemResponseMapperProvider;
  }

  @Override
  public ReorderResponseMapper get() {
    return newInstance(reorderItemResponseMapperProvider.get());
  }

  public static ReorderResponseMapper_Factory create(
      Provider<ReorderItemResponseMapper> reorderItemResponseMapperProvider) {
    // Each call wraps the given provider in a new, uncached factory.
    return new ReorderResponseMapper_Factory(reorderItemResponseMapperProvider);
  }

  public static ReorderResponseMapper newInstance(
      ReorderItemResponseMapper reorderItemResponseMapper) {
    return new ReorderResponseMapper(reorderItemResponseMapper);
  }
}
