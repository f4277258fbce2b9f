/*
 * Creates GetOrderHistoryUseCase instances for Dagger from providers of an IO dispatcher, the
 * online ordering repository, the venue repository and the loyalty scheme repository. create and
 * the constructor store the providers without resolving them; get() resolves all four per call and
 * passes the values to newInstance, which runs the use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.LoyaltySchemeRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOrderHistoryUseCase_Factory implements Factory<GetOrderHistoryUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  /**
   * The four providers are kept in the order the use case constructor expects them.
   */
  public GetOrderHistoryUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
  }

  @Override
  public GetOrderHistoryUseCase get() {
    // Every call builds a new GetOrderHistoryUseCase; whether the four dependencies are shared
    // between calls is decided by each provider, not here.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), venueRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get());
  }

  public static GetOrderHistoryUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider) {
    return new GetOrderHistoryUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, venueRepositoryProvider, loyaltySchemeRepositoryProvider);
  }

  /**
   * Direct builder taking resolved values; a new dependency on the use case must be added here, to
   * get() and to create together.
   */
  public static GetOrderHistoryUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository, VenueRepository venueRepository,
      LoyaltySchemeRepository loyaltySchemeRepository) {
    return new GetOrderHistoryUseCase(ioDispatcher, onlineOrderingRepository, venueRepository, loyaltySchemeRepository);
  }
}
