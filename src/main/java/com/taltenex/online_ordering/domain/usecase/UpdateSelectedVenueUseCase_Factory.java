/*
 * Supplies UpdateSelectedVenueUseCase instances to Dagger from a coroutine dispatcher provider and
 * an OnlineOrderingPreferencesRepository provider. create stores the providers. get reads both
 * providers on every call and forwards the results to newInstance, which invokes the constructor,
 * so nothing is cached at this level.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSelectedVenueUseCase_Factory implements Factory<UpdateSelectedVenueUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The factory keeps the provider rather than a repository, so a different repository can come
   * back on each get if the provider is unscoped.
   */
  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  public UpdateSelectedVenueUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  @Override
  public UpdateSelectedVenueUseCase get() {
    // The dispatcher is fetched first, then the repository. The order matches the positional
    // parameters of newInstance.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  public static UpdateSelectedVenueUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    return new UpdateSelectedVenueUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  /**
   * Static and stateless, so it can be called without a factory instance.
   */
  public static UpdateSelectedVenueUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new UpdateSelectedVenueUseCase(ioDispatcher, onlineOrderingPreferencesRepository);
  }
}
