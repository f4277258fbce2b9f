/*
 * Supplies GetMenuItemUseCase instances to Dagger from seven providers: an IO dispatcher, the
 * ordering and preferences repositories, three other use cases for venue price formula, preferred
 * time slot and delivery method preference, and a cut-off calendar generator. create and the
 * constructor only store the providers, and nothing is resolved until get(). get() asks each
 * provider once and forwards the seven results to newInstance, the single place that calls the use
 * case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.use_cases.GetPreferredOrderTimeSlotUseCase;
import com.taltenex.domain.utils.CutOffCalendarGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers, not resolved values, so whatever scoping each provider applies is kept on every
 * get() call.
 */
public final class GetMenuItemUseCase_Factory implements Factory<GetMenuItemUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<GetVenuePriceFormulaUseCase> getVenuePriceFormulaUseCaseProvider;

  private final Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider;

  private final Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider;

  /**
   * Providers are stored as given and first dereferenced in get(); each must be non-null by then
   * or get() throws NullPointerException.
   */
  public GetMenuItemUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<GetVenuePriceFormulaUseCase> getVenuePriceFormulaUseCaseProvider,
      Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider,
      Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.getVenuePriceFormulaUseCaseProvider = getVenuePriceFormulaUseCaseProvider;
    this.getPreferredOrderTimeSlotUseCaseProvider = getPreferredOrderTimeSlotUseCaseProvider;
    this.getDeliveryMethodPreferenceUseCaseProvider = getDeliveryMethodPreferenceUseCaseProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.cutOffCalendarGeneratorProvider = cutOffCalendarGeneratorProvider;
  }

  @Override
  public GetMenuItemUseCase get() {
    // Java evaluates the seven provider calls left to right, from dispatcher to cut-off calendar
    // generator, before newInstance runs; a provider that throws stops construction and later
    // providers are not asked. Each call yields a new GetMenuItemUseCase.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), getVenuePriceFormulaUseCaseProvider.get(), getPreferredOrderTimeSlotUseCaseProvider.get(), getDeliveryMethodPreferenceUseCaseProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), cutOffCalendarGeneratorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it has the same parameter order and does
   * not call any provider.
   */
  public static GetMenuItemUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<GetVenuePriceFormulaUseCase> getVenuePriceFormulaUseCaseProvider,
      Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider,
      Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider) {
    return new GetMenuItemUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, getVenuePriceFormulaUseCaseProvider, getPreferredOrderTimeSlotUseCaseProvider, getDeliveryMethodPreferenceUseCaseProvider, onlineOrderingPreferencesRepositoryProvider, cutOffCalendarGeneratorProvider);
  }

  /**
   * Lets callers build the use case from ready values, skipping providers; get() relies on it, so
   * a change to the use case constructor must be mirrored here and in the get() argument list.
   */
  public static GetMenuItemUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      GetVenuePriceFormulaUseCase getVenuePriceFormulaUseCase,
      GetPreferredOrderTimeSlotUseCase getPreferredOrderTimeSlotUseCase,
      GetDeliveryMethodPreferenceUseCase getDeliveryMethodPreferenceUseCase,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      CutOffCalendarGenerator cutOffCalendarGenerator) {
    return new GetMenuItemUseCase(ioDispatcher, onlineOrderingRepository, getVenuePriceFormulaUseCase, getPreferredOrderTimeSlotUseCase, getDeliveryMethodPreferenceUseCase, onlineOrderingPreferencesRepository, cutOffCalendarGenerator);
  }
}
