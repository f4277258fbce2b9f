/*
 * Builds GetReordersUseCase objects for Dagger from four providers: a coroutine dispatcher, the
 * ordering repository, the ordering preferences repository and a cut-off calendar generator. The
 * providers are stored once, at construction. Each get() call asks all four for a value and passes
 * them, in that fixed order, to newInstance, which calls the use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase.menu;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.utils.CutOffCalendarGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetReordersUseCase_Factory implements Factory<GetReordersUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider;

  public GetReordersUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider) {
    // The providers are stored without a null check, so a null one fails with a
    // NullPointerException only when get() first calls it.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.cutOffCalendarGeneratorProvider = cutOffCalendarGeneratorProvider;
  }

  @Override
  public GetReordersUseCase get() {
    // Nothing is cached here. Every call queries each provider again and returns a new use case,
    // so whether dependencies are shared depends on how those providers are scoped.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), cutOffCalendarGeneratorProvider.get());
  }

  /**
   * Unlike the no-argument factories in the util and mapper packages, this returns a fresh factory
   * on every call.
   */
  public static GetReordersUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider) {
    return new GetReordersUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, onlineOrderingPreferencesRepositoryProvider, cutOffCalendarGeneratorProvider);
  }

  /**
   * Lets callers build the use case directly from ready values without any providers; get() also
   * goes through this method.
   */
  public static GetReordersUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      CutOffCalendarGenerator cutOffCalendarGenerator) {
    return new GetReordersUseCase(ioDispatcher, onlineOrderingRepository, onlineOrderingPreferencesRepository, cutOffCalendarGenerator);
  }
}
