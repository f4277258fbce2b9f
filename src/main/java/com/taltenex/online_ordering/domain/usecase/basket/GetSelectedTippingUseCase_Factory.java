/*
 * Supplies GetSelectedTippingUseCase instances to Dagger from a coroutine dispatcher provider and
 * a TippingRepository provider. create builds the factory around the providers. Each get reads
 * both providers and passes the results to newInstance, which calls the constructor, so the
 * factory keeps no use case between calls.
 */
package com.taltenex.online_ordering.domain.usecase.basket;

import com.taltenex.domain.repository.TippingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSelectedTippingUseCase_Factory implements Factory<GetSelectedTippingUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Same repository type that UpdateSelectedTippingAmountUseCase_Factory draws on. Whether both
   * share one instance depends on how the provider is bound.
   */
  private final Provider<TippingRepository> tippingRepositoryProvider;

  public GetSelectedTippingUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  @Override
  public GetSelectedTippingUseCase get() {
    // Fetches the dispatcher and then the repository fresh on every call.
    return newInstance(ioDispatcherProvider.get(), tippingRepositoryProvider.get());
  }

  public static GetSelectedTippingUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    return new GetSelectedTippingUseCase_Factory(ioDispatcherProvider, tippingRepositoryProvider);
  }

  /**
   * Direct constructor call with no providers involved.
   */
  public static GetSelectedTippingUseCase newInstance(CoroutineDispatcher ioDispatcher,
      TippingRepository tippingRepository) {
    return new GetSelectedTippingUseCase(ioDispatcher, tippingRepository);
  }
}
