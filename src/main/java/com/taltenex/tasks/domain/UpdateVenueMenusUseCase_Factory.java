/*
 * Creates UpdateVenueMenusUseCase objects for Dagger. The factory stores a dispatcher provider and
 * a repository provider. Each get call pulls one value from each provider and passes both to
 * newInstance.
 */
package com.taltenex.tasks.domain;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateVenueMenusUseCase_Factory implements Factory<UpdateVenueMenusUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public UpdateVenueMenusUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateVenueMenusUseCase get() {
    // The dispatcher is fetched first and the repository second, matching the constructor's
    // parameter order; swapping them would not compile because the types differ.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateVenueMenusUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new UpdateVenueMenusUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Every call runs the constructor, so no instance is cached here.
   */
  public static UpdateVenueMenusUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateVenueMenusUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
