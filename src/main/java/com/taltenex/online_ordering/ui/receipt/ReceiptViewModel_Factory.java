/*
 * Builds ReceiptViewModel instances for Dagger from eight providers. Six dependencies go to the
 * constructor: the SavedStateHandle, the receipt and venue-call-detail use cases, two mappers and
 * the pending-order update use case. The event bus and embargo error mapper are then set on
 * inherited fields through BaseViewModel_MembersInjector. Each get() builds a new view model, and
 * create() only stores the providers.
 */
package com.taltenex.online_ordering.ui.receipt;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.online_ordering.domain.usecase.GetReceiptUseCase;
import com.taltenex.online_ordering.domain.usecase.GetVenueCallDetailUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdatePendingOrdersConstantlyUseCase;
import com.taltenex.online_ordering.mapper.ReceiptMapper;
import com.taltenex.online_ordering.mapper.ReceiptTrackStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetReceiptUseCase> getReceiptUseCaseProvider;

  private final Provider<GetVenueCallDetailUseCase> getVenueCallDetailUseCaseProvider;

  private final Provider<ReceiptMapper> receiptMapperProvider;

  private final Provider<ReceiptTrackStatusMapper> receiptTrackStatusMapperProvider;

  private final Provider<UpdatePendingOrdersConstantlyUseCase> updatePendingOrdersConstantlyUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  /**
   * Only stores the providers and queries none of them, so a failing dependency surfaces at get()
   * rather than when the factory is made.
   */
  public ReceiptViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<GetVenueCallDetailUseCase> getVenueCallDetailUseCaseProvider,
      Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptTrackStatusMapper> receiptTrackStatusMapperProvider,
      Provider<UpdatePendingOrdersConstantlyUseCase> updatePendingOrdersConstantlyUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getReceiptUseCaseProvider = getReceiptUseCaseProvider;
    this.getVenueCallDetailUseCaseProvider = getVenueCallDetailUseCaseProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.receiptTrackStatusMapperProvider = receiptTrackStatusMapperProvider;
    this.updatePendingOrdersConstantlyUseCaseProvider = updatePendingOrdersConstantlyUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Each provider is queried once per get(), in constructor-parameter order. The arguments pass
    // positionally to newInstance, whose parameter order must match. All six types differ, so a
    // mismatch fails to compile instead of silently swapping values.
    ReceiptViewModel instance = newInstance(savedStateHandleProvider.get(), getReceiptUseCaseProvider.get(), getVenueCallDetailUseCaseProvider.get(), receiptMapperProvider.get(), receiptTrackStatusMapperProvider.get(), updatePendingOrdersConstantlyUseCaseProvider.get());
    // Member injection follows construction because it needs the instance, so this path sets the
    // event bus and embargo error mapper only after the constructor has finished.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; like it, it resolves no dependency.
   */
  public static ReceiptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<GetVenueCallDetailUseCase> getVenueCallDetailUseCaseProvider,
      Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptTrackStatusMapper> receiptTrackStatusMapperProvider,
      Provider<UpdatePendingOrdersConstantlyUseCase> updatePendingOrdersConstantlyUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new ReceiptViewModel_Factory(savedStateHandleProvider, getReceiptUseCaseProvider, getVenueCallDetailUseCaseProvider, receiptMapperProvider, receiptTrackStatusMapperProvider, updatePendingOrdersConstantlyUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * This is a bare constructor call: a view model made here has no event bus or embargo error
   * mapper set until the two BaseViewModel_MembersInjector calls are made on it, as get() does.
   */
  public static ReceiptViewModel newInstance(SavedStateHandle savedStateHandle,
      GetReceiptUseCase getReceiptUseCase, GetVenueCallDetailUseCase getVenueCallDetailUseCase,
      ReceiptMapper receiptMapper, ReceiptTrackStatusMapper receiptTrackStatusMapper,
      UpdatePendingOrdersConstantlyUseCase updatePendingOrdersConstantlyUseCase) {
    return new ReceiptViewModel(savedStateHandle, getReceiptUseCase, getVenueCallDetailUseCase, receiptMapper, receiptTrackStatusMapper, updatePendingOrdersConstantlyUseCase);
  }
}
