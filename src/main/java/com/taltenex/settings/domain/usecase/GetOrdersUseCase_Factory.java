/*
 * Builds GetOrdersUseCase objects for dependency injection from a coroutine dispatcher and three
 * repositories, each obtained from an injected provider. The constructor only stores the
 * providers. Each get() call resolves all four again and returns a new use case, so whether the
 * dispatcher or repositories are shared depends on how those providers are scoped.
 */
package com.taltenex.settings.domain.usecase;

import com.taltenex.domain.repositories.LoyaltySchemeRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  /**
   * Each provider is set once in the constructor and read only in get(). They are passed on in
   * this field order, which matches the GetOrdersUseCase constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> orderRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  public GetOrdersUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> orderRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    // Providers are resolved left to right when get() runs, not when the factory is built, so a
    // failing provider surfaces here.
    return newInstance(ioDispatcherProvider.get(), orderRepositoryProvider.get(), venueRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> orderRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider) {
    return new GetOrdersUseCase_Factory(ioDispatcherProvider, orderRepositoryProvider, venueRepositoryProvider, loyaltySchemeRepositoryProvider);
  }

  public static GetOrdersUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository orderRepository, VenueRepository venueRepository,
      LoyaltySchemeRepository loyaltySchemeRepository) {
    return new GetOrdersUseCase(ioDispatcher, orderRepository, venueRepository, loyaltySchemeRepository);
  }
}
