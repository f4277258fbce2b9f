/*
 * Supplies ValidateSelectedAddressUseCase instances to Dagger from four providers: a coroutine
 * dispatcher and three repositories (address, preferences and general online ordering). The static
 * create method packs the providers into a factory. Each get call asks all four providers for a
 * value in field order and passes them to newInstance, which invokes the constructor, so every
 * call produces a new use case.
 */
package com.taltenex.online_ordering.domain.usecase.basket;

import com.taltenex.domain.repositories.OnlineOrderingAddressRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValidateSelectedAddressUseCase_Factory implements Factory<ValidateSelectedAddressUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider;

  /**
   * Holds the OnlineOrderingPreferencesRepository provider. Its order among the constructor
   * parameters must stay the third position wherever it is passed.
   */
  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * Keeps the providers as given with no null checks. A null provider is only noticed when get
   * dereferences it.
   */
  public ValidateSelectedAddressUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingAddressRepositoryProvider = onlineOrderingAddressRepositoryProvider;
    this.onlineOrderingPreferenceRepositoryProvider = onlineOrderingPreferenceRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public ValidateSelectedAddressUseCase get() {
    // Providers are asked left to right: dispatcher, address repository, preferences repository,
    // online ordering repository. The three repository types are distinct, so putting two of them
    // in the wrong position is a compile error rather than a silent mix-up.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingAddressRepositoryProvider.get(), onlineOrderingPreferenceRepositoryProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and forwards them
   * unchanged.
   */
  public static ValidateSelectedAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new ValidateSelectedAddressUseCase_Factory(ioDispatcherProvider, onlineOrderingAddressRepositoryProvider, onlineOrderingPreferenceRepositoryProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready objects, with no provider lookups.
   */
  public static ValidateSelectedAddressUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingAddressRepository onlineOrderingAddressRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferenceRepository,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new ValidateSelectedAddressUseCase(ioDispatcher, onlineOrderingAddressRepository, onlineOrderingPreferenceRepository, onlineOrderingRepository);
  }
}
