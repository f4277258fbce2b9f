/*
 * Supplies GetOnlineOrderingVenueUseCase instances to Dagger from four providers: a coroutine
 * dispatcher, the OnlineOrderingPreferencesRepository, the OnlineOrderingRepository and the
 * LocalRepository. It uses the same set and order as GetAvailableOrderTypesUseCase_Factory. create
 * stores the providers. Each get resolves them in field order and passes the results to
 * newInstance, which calls the constructor, so each call yields a new use case.
 */
package com.taltenex.online_ordering.domain.usecase.menu;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOnlineOrderingVenueUseCase_Factory implements Factory<GetOnlineOrderingVenueUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * Fourth and last dependency. Its position must match in get, create and newInstance.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Keeps the providers unchecked. Nothing is resolved until get is called.
   */
  public GetOnlineOrderingVenueUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetOnlineOrderingVenueUseCase get() {
    // All four providers are read afresh per call, dispatcher first. An exception from any of them
    // ends the call before later providers are asked.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), onlineOrderingRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static GetOnlineOrderingVenueUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetOnlineOrderingVenueUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, onlineOrderingRepositoryProvider, localRepositoryProvider);
  }

  /**
   * The four parameter types are distinct, so an argument in the wrong position fails to compile
   * rather than reaching the constructor.
   */
  public static GetOnlineOrderingVenueUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      OnlineOrderingRepository onlineOrderingRepository, LocalRepository localRepository) {
    return new GetOnlineOrderingVenueUseCase(ioDispatcher, onlineOrderingPreferencesRepository, onlineOrderingRepository, localRepository);
  }
}
