/*
 * Supplies GetAvailableOrderTypesUseCase instances to Dagger from four providers: a coroutine
 * dispatcher, the OnlineOrderingPreferencesRepository, the OnlineOrderingRepository and the
 * LocalRepository. create stores the providers. Each get resolves all four in field order and
 * hands them to newInstance, which calls the use case constructor, so the factory returns a new
 * object each time. GetMenuUseCase_Factory takes a provider of this same use case type, which this
 * factory can serve.
 */
package com.taltenex.online_ordering.domain.usecase.menu;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAvailableOrderTypesUseCase_Factory implements Factory<GetAvailableOrderTypesUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * Last in the list. It must also stay last in the get call and the newInstance signature to
   * match the constructor.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  public GetAvailableOrderTypesUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Assignments only. Nothing is resolved until get is called, so no provider is touched while
    // the factory is being built.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetAvailableOrderTypesUseCase get() {
    // All four providers are queried on every call. If this factory stands behind another use
    // case's provider, these lookups also repeat each time that use case is built.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), onlineOrderingRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static GetAvailableOrderTypesUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetAvailableOrderTypesUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, onlineOrderingRepositoryProvider, localRepositoryProvider);
  }

  /**
   * The four parameter types are distinct, so the compiler rejects any reordering against the
   * constructor.
   */
  public static GetAvailableOrderTypesUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      OnlineOrderingRepository onlineOrderingRepository, LocalRepository localRepository) {
    return new GetAvailableOrderTypesUseCase(ioDispatcher, onlineOrderingPreferencesRepository, onlineOrderingRepository, localRepository);
  }
}
