/*
 * Creates GetOnlineOrderingVenuesUseCase instances for Dagger from four providers: an IO
 * dispatcher, the ordering preferences repository, the online ordering repository and the local
 * repository. Construction and create only store the providers, so building the factory resolves
 * nothing. Each get() pulls one value from every provider and passes them to newInstance, the one
 * place that invokes the use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOnlineOrderingVenuesUseCase_Factory implements Factory<GetOnlineOrderingVenuesUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Providers are kept as given; none is called or null-checked until get().
   */
  public GetOnlineOrderingVenuesUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetOnlineOrderingVenuesUseCase get() {
    // Arguments are evaluated left to right, so the dispatcher is resolved first and the local
    // repository last; if one provider throws, the later ones are skipped and no use case is
    // built.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), onlineOrderingRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static GetOnlineOrderingVenuesUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetOnlineOrderingVenuesUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, onlineOrderingRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Usable without providers, for example to build the use case from fixed values; its parameters
   * mirror the use case constructor order.
   */
  public static GetOnlineOrderingVenuesUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      OnlineOrderingRepository onlineOrderingRepository, LocalRepository localRepository) {
    return new GetOnlineOrderingVenuesUseCase(ioDispatcher, onlineOrderingPreferencesRepository, onlineOrderingRepository, localRepository);
  }
}
