/*
 * Supplies UpdateSelectedTippingAmountUseCase instances to Dagger from two providers: a coroutine
 * dispatcher and a TippingRepository. The static create method wraps the providers in a factory.
 * Each get call then pulls one value from each provider and passes both to newInstance, which
 * calls the use case constructor directly, so every get returns a new use case object.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repository.TippingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSelectedTippingAmountUseCase_Factory implements Factory<UpdateSelectedTippingAmountUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TippingRepository> tippingRepositoryProvider;

  public UpdateSelectedTippingAmountUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  @Override
  public UpdateSelectedTippingAmountUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked before the
    // repository provider. A null provider fails here with a NullPointerException, not when the
    // factory is built.
    return newInstance(ioDispatcherProvider.get(), tippingRepositoryProvider.get());
  }

  public static UpdateSelectedTippingAmountUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    return new UpdateSelectedTippingAmountUseCase_Factory(ioDispatcherProvider, tippingRepositoryProvider);
  }

  /**
   * Bypasses the providers, so callers holding ready objects can build the use case directly.
   */
  public static UpdateSelectedTippingAmountUseCase newInstance(CoroutineDispatcher ioDispatcher,
      TippingRepository tippingRepository) {
    return new UpdateSelectedTippingAmountUseCase(ioDispatcher, tippingRepository);
  }
}
