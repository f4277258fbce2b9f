/*
 * Supplies UpdateVenueMenuItemsModifiersUseCase objects through Dagger's Factory contract. The
 * providers for the IO dispatcher and the OnlineOrderingRepository are stored by the constructor
 * or by the static create method. get resolves both on every call and forwards them to
 * newInstance, which calls the use case constructor directly.
 */
package com.taltenex.tasks.domain;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateVenueMenuItemsModifiersUseCase_Factory implements Factory<UpdateVenueMenuItemsModifiersUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Resolved lazily inside get rather than at construction, so the repository is not needed until
   * the first use case is requested.
   */
  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public UpdateVenueMenuItemsModifiersUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateVenueMenuItemsModifiersUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateVenueMenuItemsModifiersUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new UpdateVenueMenuItemsModifiersUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers holding concrete dependencies can build the use case
   * without a factory.
   */
  public static UpdateVenueMenuItemsModifiersUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateVenueMenuItemsModifiersUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
