/*
 * Builds ValidateBasketItemsUseCase objects for Dagger from five dependencies. These are the IO
 * dispatcher, a CutOffCalendarGenerator, the online ordering repository, the preferred order time
 * slot use case, and the ordering preferences repository. The providers are captured once by the
 * constructor or by create. get then resolves all five in declaration order and hands them to
 * newInstance, which calls the use case constructor. Because one dependency is itself a use case,
 * building this object can set off the construction of that use case's own dependencies.
 */
package com.taltenex.tasks.domain;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.use_cases.GetPreferredOrderTimeSlotUseCase;
import com.taltenex.domain.utils.CutOffCalendarGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValidateBasketItemsUseCase_Factory implements Factory<ValidateBasketItemsUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * A use case that is injected into another use case; whether get returns a fresh one each time
   * depends on how its own binding is scoped.
   */
  private final Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  /**
   * Parameter order here, in create, and in newInstance must stay aligned with the use case
   * constructor; adding a dependency means extending all three plus the field list.
   */
  public ValidateBasketItemsUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.cutOffCalendarGeneratorProvider = cutOffCalendarGeneratorProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.getPreferredOrderTimeSlotUseCaseProvider = getPreferredOrderTimeSlotUseCaseProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  @Override
  public ValidateBasketItemsUseCase get() {
    // All five providers are queried on every call, in the same order as the constructor
    // parameters. If any provider throws, no use case is built.
    return newInstance(ioDispatcherProvider.get(), cutOffCalendarGeneratorProvider.get(), onlineOrderingRepositoryProvider.get(), getPreferredOrderTimeSlotUseCaseProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  public static ValidateBasketItemsUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    return new ValidateBasketItemsUseCase_Factory(ioDispatcherProvider, cutOffCalendarGeneratorProvider, onlineOrderingRepositoryProvider, getPreferredOrderTimeSlotUseCaseProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  /**
   * This is the single place that calls the constructor, so both get and callers holding the five
   * concrete objects build the use case the same way.
   */
  public static ValidateBasketItemsUseCase newInstance(CoroutineDispatcher ioDispatcher,
      CutOffCalendarGenerator cutOffCalendarGenerator,
      OnlineOrderingRepository onlineOrderingRepository,
      GetPreferredOrderTimeSlotUseCase getPreferredOrderTimeSlotUseCase,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new ValidateBasketItemsUseCase(ioDispatcher, cutOffCalendarGenerator, onlineOrderingRepository, getPreferredOrderTimeSlotUseCase, onlineOrderingPreferencesRepository);
  }
}
