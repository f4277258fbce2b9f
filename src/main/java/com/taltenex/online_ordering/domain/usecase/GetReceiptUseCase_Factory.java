/*
 * Creates GetReceiptUseCase instances for Dagger from five providers: an IO dispatcher, the online
 * ordering, venue and user repositories, and an estimated time delivery generator. The constructor
 * and create only store the providers. get() resolves each one per call, in declaration order, and
 * forwards the results to newInstance, which is the only caller of the use case constructor in
 * this file.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.UserRepository;
import com.taltenex.domain.repositories.VenueRepository;
import com.taltenex.online_ordering.domain.util.EstimatedTimeDeliveryGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetReceiptUseCase_Factory implements Factory<GetReceiptUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EstimatedTimeDeliveryGenerator> estimatedTimeDeliveryGeneratorProvider;

  /**
   * No provider is called or checked here; a null provider shows up only as a NullPointerException
   * in get().
   */
  public GetReceiptUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EstimatedTimeDeliveryGenerator> estimatedTimeDeliveryGeneratorProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.estimatedTimeDeliveryGeneratorProvider = estimatedTimeDeliveryGeneratorProvider;
  }

  @Override
  public GetReceiptUseCase get() {
    // Each call resolves all five providers, dispatcher first and generator last, then builds a
    // fresh use case; a throwing provider leaves later ones unresolved.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), venueRepositoryProvider.get(), userRepositoryProvider.get(), estimatedTimeDeliveryGeneratorProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static GetReceiptUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EstimatedTimeDeliveryGenerator> estimatedTimeDeliveryGeneratorProvider) {
    return new GetReceiptUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, venueRepositoryProvider, userRepositoryProvider, estimatedTimeDeliveryGeneratorProvider);
  }

  /**
   * Takes the five values already resolved; its parameter order must stay aligned with get() and
   * with the use case constructor.
   */
  public static GetReceiptUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository, VenueRepository venueRepository,
      UserRepository userRepository, EstimatedTimeDeliveryGenerator estimatedTimeDeliveryGenerator) {
    return new GetReceiptUseCase(ioDispatcher, onlineOrderingRepository, venueRepository, userRepository, estimatedTimeDeliveryGenerator);
  }
}
