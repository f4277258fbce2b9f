/*
 * Supplies UpdateOrderTypeByPreferredUseCase instances under the dagger.internal.Factory contract
 * from three providers: a coroutine dispatcher, the online-ordering preferences repository, and
 * GetAvailableOrderTypesUseCase from the menu package. get resolves all three in that order and
 * passes them to newInstance, which calls the constructor, so each call builds a new use case. One
 * dependency is itself a use case, so resolving it may construct that object as well, depending on
 * how its provider is bound.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.online_ordering.domain.usecase.menu.GetAvailableOrderTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOrderTypeByPreferredUseCase_Factory implements Factory<UpdateOrderTypeByPreferredUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  /**
   * Provides the use case that the built object receives alongside the preferences repository; it
   * comes from a different package than this factory.
   */
  private final Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider;

  public UpdateOrderTypeByPreferredUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.getAvailableOrderTypesUseCaseProvider = getAvailableOrderTypesUseCaseProvider;
  }

  @Override
  public UpdateOrderTypeByPreferredUseCase get() {
    // Each of the three providers is queried once per call, starting with the dispatcher.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), getAvailableOrderTypesUseCaseProvider.get());
  }

  public static UpdateOrderTypeByPreferredUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider) {
    return new UpdateOrderTypeByPreferredUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, getAvailableOrderTypesUseCaseProvider);
  }

  public static UpdateOrderTypeByPreferredUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      GetAvailableOrderTypesUseCase getAvailableOrderTypesUseCase) {
    return new UpdateOrderTypeByPreferredUseCase(ioDispatcher, onlineOrderingPreferencesRepository, getAvailableOrderTypesUseCase);
  }
}
