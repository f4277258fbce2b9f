/*
 * Supplies UpdateVenueDetailUseCase instances to Dagger from a coroutine dispatcher provider and
 * an OnlineOrderingRepository provider. A factory is made with create. Each get asks both
 * providers for a value and passes the pair to newInstance, which runs the use case constructor,
 * giving a fresh object per call.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateVenueDetailUseCase_Factory implements Factory<UpdateVenueDetailUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * Stores the providers as given without null checks. A missing provider only fails later, when
   * get dereferences it.
   */
  public UpdateVenueDetailUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateVenueDetailUseCase get() {
    // Both providers are queried on every call. Any cost or side effect of their get methods
    // repeats each time this runs.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateVenueDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new UpdateVenueDetailUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Passes the dispatcher and the repository straight to the constructor, in the same order.
   */
  public static UpdateVenueDetailUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateVenueDetailUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
