/*
 * Creates GetSelectedOrderTypeUseCase instances for Dagger from providers of an IO dispatcher, the
 * ordering preferences repository and a GetAvailableOrderTypesUseCase. Its third dependency is
 * another use case, supplied through its own provider like the repositories. The constructor and
 * create only store the providers; get() resolves all three per call and hands them to
 * newInstance, which calls the use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.online_ordering.domain.usecase.menu.GetAvailableOrderTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSelectedOrderTypeUseCase_Factory implements Factory<GetSelectedOrderTypeUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<GetAvailableOrderTypesUseCase> availableOrderTypesUseCaseProvider;

  /**
   * Providers are kept without being called or checked.
   */
  public GetSelectedOrderTypeUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetAvailableOrderTypesUseCase> availableOrderTypesUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.availableOrderTypesUseCaseProvider = availableOrderTypesUseCaseProvider;
  }

  @Override
  public GetSelectedOrderTypeUseCase get() {
    // Resolves dispatcher, preferences repository, then available order types use case, in that
    // order, and returns a new use case each call.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), availableOrderTypesUseCaseProvider.get());
  }

  public static GetSelectedOrderTypeUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetAvailableOrderTypesUseCase> availableOrderTypesUseCaseProvider) {
    return new GetSelectedOrderTypeUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, availableOrderTypesUseCaseProvider);
  }

  /**
   * Builds directly from resolved values; parameter order must match the use case constructor and
   * the get() call.
   */
  public static GetSelectedOrderTypeUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      GetAvailableOrderTypesUseCase availableOrderTypesUseCase) {
    return new GetSelectedOrderTypeUseCase(ioDispatcher, onlineOrderingPreferencesRepository, availableOrderTypesUseCase);
  }
}
