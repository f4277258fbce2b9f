/*
 * Builds TippingViewModel instances for Dagger from seven stored providers: each get() call passes
 * five of them to the ViewModel constructor through newInstance(), then hands the other two to
 * base-class members through BaseViewModel_MembersInjector. create() is the static way to build
 * the factory. No state is kept beyond the providers, so every get() asks each provider again and
 * returns a new ViewModel.
 */
package com.taltenex.tipping.ui.tipping;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_case.GetPaymentIntentUseCase;
import com.taltenex.domain.use_case.GetTippingValuesUseCase;
import com.taltenex.domain.use_case.UpdateSelectedTippingAmountUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.payment.PaymentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingViewModel_Factory implements Factory<TippingViewModel> {
  /**
   * The first five providers line up, in order, with the parameters of newInstance() and
   * TippingViewModel's constructor; reordering one without the others passes the wrong argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateSelectedTippingAmountUseCase> updateSelectedTippingAmountUseCaseProvider;

  private final Provider<GetTippingValuesUseCase> getTippingValuesUseCaseProvider;

  private final Provider<GetPaymentIntentUseCase> getPaymentIntentUseCaseProvider;

  private final Provider<PaymentHelper> paymentHelperProvider;

  /**
   * This provider and the mapper provider below feed member injection after construction, never
   * the constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public TippingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateSelectedTippingAmountUseCase> updateSelectedTippingAmountUseCaseProvider,
      Provider<GetTippingValuesUseCase> getTippingValuesUseCaseProvider,
      Provider<GetPaymentIntentUseCase> getPaymentIntentUseCaseProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateSelectedTippingAmountUseCaseProvider = updateSelectedTippingAmountUseCaseProvider;
    this.getTippingValuesUseCaseProvider = getTippingValuesUseCaseProvider;
    this.getPaymentIntentUseCaseProvider = getPaymentIntentUseCaseProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public TippingViewModel get() {
    // The providers are called in argument order, so one that throws stops the build before any
    // ViewModel exists.
    TippingViewModel instance = newInstance(savedStateHandleProvider.get(), updateSelectedTippingAmountUseCaseProvider.get(), getTippingValuesUseCaseProvider.get(), getPaymentIntentUseCaseProvider.get(), paymentHelperProvider.get());
    // Member injection runs only after the constructor has returned, so the constructor itself
    // runs before the event bus and error mapper are handed over; the bus goes in first, then the
    // mapper.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static TippingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateSelectedTippingAmountUseCase> updateSelectedTippingAmountUseCaseProvider,
      Provider<GetTippingValuesUseCase> getTippingValuesUseCaseProvider,
      Provider<GetPaymentIntentUseCase> getPaymentIntentUseCaseProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new TippingViewModel_Factory(savedStateHandleProvider, updateSelectedTippingAmountUseCaseProvider, getTippingValuesUseCaseProvider, getPaymentIntentUseCaseProvider, paymentHelperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Performs the constructor call alone with no member injection, so a caller using it directly
   * must supply the two base members itself, for example through TippingViewModel_MembersInjector.
   */
  public static TippingViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateSelectedTippingAmountUseCase updateSelectedTippingAmountUseCase,
      GetTippingValuesUseCase getTippingValuesUseCase,
      GetPaymentIntentUseCase getPaymentIntentUseCase, PaymentHelper paymentHelper) {
    return new TippingViewModel(savedStateHandle, updateSelectedTippingAmountUseCase, getTippingValuesUseCase, getPaymentIntentUseCase, paymentHelper);
  }
}
