/*
 * Builds PreparePaymentUseCase objects under the dagger.internal.Factory contract from ten
 * javax.inject.Provider references. create wraps the providers in a factory. get pulls one value
 * from every provider in a fixed order and hands them to newInstance, which calls the use case
 * constructor directly. The factory keeps no created instance, so each get call builds a new
 * PreparePaymentUseCase. Whether the dependencies themselves are shared depends on what the
 * providers return.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OfferRepository;
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.RewardRepository;
import com.taltenex.domain.repositories.UserRepository;
import com.taltenex.domain.repository.TippingRepository;
import com.taltenex.online_ordering.domain.util.EstimatedTimeDeliveryGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only final provider references that are set once in the constructor, so one factory can
 * serve many get calls.
 */
public final class PreparePaymentUseCase_Factory implements Factory<PreparePaymentUseCase> {
  /**
   * Supplies the coroutine dispatcher that is passed as the first argument of the use case
   * constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingAddressRepository> addressRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  /**
   * This dependency is itself a use case, so resolving it may also construct that object,
   * depending on how its provider is bound.
   */
  private final Provider<GetVenueCallDetailUseCase> getVenueCallDetailUseCaseProvider;

  private final Provider<EstimatedTimeDeliveryGenerator> estimatedTimeDeliveryGeneratorProvider;

  private final Provider<TippingRepository> tippingRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs. The
   * argument order here must match the order used in get and newInstance.
   */
  public PreparePaymentUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<GetVenueCallDetailUseCase> getVenueCallDetailUseCaseProvider,
      Provider<EstimatedTimeDeliveryGenerator> estimatedTimeDeliveryGeneratorProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.getVenueCallDetailUseCaseProvider = getVenueCallDetailUseCaseProvider;
    this.estimatedTimeDeliveryGeneratorProvider = estimatedTimeDeliveryGeneratorProvider;
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  /**
   * Resolves the providers in declaration order, from the dispatcher to the tipping repository,
   * each exactly once per call. If any provider throws, the exception propagates and no use case
   * is created.
   */
  @Override
  public PreparePaymentUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), onlineOrderingRepositoryProvider.get(), addressRepositoryProvider.get(), userRepositoryProvider.get(), rewardRepositoryProvider.get(), offerRepositoryProvider.get(), getVenueCallDetailUseCaseProvider.get(), estimatedTimeDeliveryGeneratorProvider.get(), tippingRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it returns a new factory on each call
   * rather than a shared one.
   */
  public static PreparePaymentUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<GetVenueCallDetailUseCase> getVenueCallDetailUseCaseProvider,
      Provider<EstimatedTimeDeliveryGenerator> estimatedTimeDeliveryGeneratorProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    return new PreparePaymentUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, onlineOrderingRepositoryProvider, addressRepositoryProvider, userRepositoryProvider, rewardRepositoryProvider, offerRepositoryProvider, getVenueCallDetailUseCaseProvider, estimatedTimeDeliveryGeneratorProvider, tippingRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without any provider. The ten
   * arguments pass straight through in the same order, so reordering parameters here must be
   * matched in get and in the use case constructor.
   */
  public static PreparePaymentUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingAddressRepository addressRepository, UserRepository userRepository,
      RewardRepository rewardRepository, OfferRepository offerRepository,
      GetVenueCallDetailUseCase getVenueCallDetailUseCase,
      EstimatedTimeDeliveryGenerator estimatedTimeDeliveryGenerator,
      TippingRepository tippingRepository) {
    return new PreparePaymentUseCase(ioDispatcher, onlineOrderingPreferencesRepository, onlineOrderingRepository, addressRepository, userRepository, rewardRepository, offerRepository, getVenueCallDetailUseCase, estimatedTimeDeliveryGenerator, tippingRepository);
  }
}
