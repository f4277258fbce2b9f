/*
 * Builds OnlineOrderingVenueListViewModel instances for Dagger from sixteen providers. Each get
 * call pulls one value from every provider and passes fourteen of them to the view model
 * constructor through newInstance. It then sets the event bus and embargo error mapper through
 * BaseViewModel_MembersInjector. create is the static entry point that wraps the providers, and
 * newInstance is the single place that calls the constructor, so its argument order must track
 * that constructor's parameter order. The factory keeps no state beyond the providers it was
 * given.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.online_ordering.domain.usecase.ClearBasketUseCase;
import com.taltenex.online_ordering.domain.usecase.ClearMenusUseCase;
import com.taltenex.online_ordering.domain.usecase.GetLatestPendingOrCompletedOrderUseCase;
import com.taltenex.online_ordering.domain.usecase.GetOnlineOrderingVenuesHeaderUseCase;
import com.taltenex.online_ordering.domain.usecase.GetOnlineOrderingVenuesUseCase;
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdateOnlineOrderingVenuesUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdatePendingOrdersConstantlyUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdatePreferredOrderTypeUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdateSelectedVenueUseCase;
import com.taltenex.online_ordering.mapper.LatestPendingOrderMapper;
import com.taltenex.online_ordering.mapper.OnlineOrderingVenuesListHeaderMapper;
import com.taltenex.online_ordering.mapper.OnlineOrderingVenuesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers see only get(); one factory can be asked many times, and
 * each get call builds a new view model object.
 */
public final class OnlineOrderingVenueListViewModel_Factory implements Factory<OnlineOrderingVenueListViewModel> {
  /**
   * Providers are stored here, not resolved, so nothing is fetched from them until get runs, and
   * building the factory creates no use case or mapper.
   */
  private final Provider<GetOnlineOrderingVenuesUseCase> getOnlineOrderingVenuesUseCaseProvider;

  private final Provider<UpdatePreferredOrderTypeUseCase> updateOrderTypeUseCaseProvider;

  private final Provider<UpdateOnlineOrderingVenuesUseCase> updateVenuesUseCaseProvider;

  private final Provider<OnlineOrderingVenuesMapper> onlineOrderingVenuesMapperProvider;

  private final Provider<ClearBasketUseCase> clearBasketUseCaseProvider;

  private final Provider<ClearMenusUseCase> clearMenusUseCaseProvider;

  private final Provider<GetOnlineOrderingVenuesHeaderUseCase> getOnlineOrderingVenuesHeaderUseCaseProvider;

  private final Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider;

  /**
   * The SavedStateHandle is resolved per get call like the other dependencies, so each view model
   * receives whatever handle this provider yields at that moment; the factory does not cache it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnlineOrderingVenuesListHeaderMapper> onlineOrderingVenuesListHeaderMapperProvider;

  private final Provider<LatestPendingOrderMapper> latestPendingOrderMapperProvider;

  private final Provider<GetLatestPendingOrCompletedOrderUseCase> getLatestPendingOrCompletedOrderUseCaseProvider;

  private final Provider<UpdateSelectedVenueUseCase> updateSelectedVenueUseCaseProvider;

  private final Provider<UpdatePendingOrdersConstantlyUseCase> updatePendingOrdersConstantlyUseCaseProvider;

  /**
   * This provider and the next are not constructor arguments of the view model; get uses them only
   * for the member injection step after construction.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  /**
   * Stores the sixteen providers in the same order as the fields, keeping each one as given
   * without a null check, so a missing provider would only surface later, when get dereferences
   * it.
   */
  public OnlineOrderingVenueListViewModel_Factory(
      Provider<GetOnlineOrderingVenuesUseCase> getOnlineOrderingVenuesUseCaseProvider,
      Provider<UpdatePreferredOrderTypeUseCase> updateOrderTypeUseCaseProvider,
      Provider<UpdateOnlineOrderingVenuesUseCase> updateVenuesUseCaseProvider,
      Provider<OnlineOrderingVenuesMapper> onlineOrderingVenuesMapperProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<ClearMenusUseCase> clearMenusUseCaseProvider,
      Provider<GetOnlineOrderingVenuesHeaderUseCase> getOnlineOrderingVenuesHeaderUseCaseProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnlineOrderingVenuesListHeaderMapper> onlineOrderingVenuesListHeaderMapperProvider,
      Provider<LatestPendingOrderMapper> latestPendingOrderMapperProvider,
      Provider<GetLatestPendingOrCompletedOrderUseCase> getLatestPendingOrCompletedOrderUseCaseProvider,
      Provider<UpdateSelectedVenueUseCase> updateSelectedVenueUseCaseProvider,
      Provider<UpdatePendingOrdersConstantlyUseCase> updatePendingOrdersConstantlyUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getOnlineOrderingVenuesUseCaseProvider = getOnlineOrderingVenuesUseCaseProvider;
    this.updateOrderTypeUseCaseProvider = updateOrderTypeUseCaseProvider;
    this.updateVenuesUseCaseProvider = updateVenuesUseCaseProvider;
    this.onlineOrderingVenuesMapperProvider = onlineOrderingVenuesMapperProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.clearMenusUseCaseProvider = clearMenusUseCaseProvider;
    this.getOnlineOrderingVenuesHeaderUseCaseProvider = getOnlineOrderingVenuesHeaderUseCaseProvider;
    this.getVenueCurrencyUseCaseProvider = getVenueCurrencyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onlineOrderingVenuesListHeaderMapperProvider = onlineOrderingVenuesListHeaderMapperProvider;
    this.latestPendingOrderMapperProvider = latestPendingOrderMapperProvider;
    this.getLatestPendingOrCompletedOrderUseCaseProvider = getLatestPendingOrCompletedOrderUseCaseProvider;
    this.updateSelectedVenueUseCaseProvider = updateSelectedVenueUseCaseProvider;
    this.updatePendingOrdersConstantlyUseCaseProvider = updatePendingOrdersConstantlyUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public OnlineOrderingVenueListViewModel get() {
    // All fourteen constructor dependencies are pulled from their providers in this call, in
    // argument order; whether each is a fresh object or a shared one depends on how its binding is
    // scoped, not on this factory.
    OnlineOrderingVenueListViewModel instance = newInstance(getOnlineOrderingVenuesUseCaseProvider.get(), updateOrderTypeUseCaseProvider.get(), updateVenuesUseCaseProvider.get(), onlineOrderingVenuesMapperProvider.get(), clearBasketUseCaseProvider.get(), clearMenusUseCaseProvider.get(), getOnlineOrderingVenuesHeaderUseCaseProvider.get(), getVenueCurrencyUseCaseProvider.get(), savedStateHandleProvider.get(), onlineOrderingVenuesListHeaderMapperProvider.get(), latestPendingOrderMapperProvider.get(), getLatestPendingOrCompletedOrderUseCaseProvider.get(), updateSelectedVenueUseCaseProvider.get(), updatePendingOrdersConstantlyUseCaseProvider.get());
    // Member injection runs strictly after the constructor returns, so the view model's
    // constructor and initializer blocks cannot yet see the event bus set here.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The embargo error mapper is set second; the two injections do not depend on each other, but
    // both finish before the instance is returned.
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the wiring; it does no work beyond calling the constructor, so this
   * method, the constructor and the fields all share one provider order.
   */
  public static OnlineOrderingVenueListViewModel_Factory create(
      Provider<GetOnlineOrderingVenuesUseCase> getOnlineOrderingVenuesUseCaseProvider,
      Provider<UpdatePreferredOrderTypeUseCase> updateOrderTypeUseCaseProvider,
      Provider<UpdateOnlineOrderingVenuesUseCase> updateVenuesUseCaseProvider,
      Provider<OnlineOrderingVenuesMapper> onlineOrderingVenuesMapperProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<ClearMenusUseCase> clearMenusUseCaseProvider,
      Provider<GetOnlineOrderingVenuesHeaderUseCase> getOnlineOrderingVenuesHeaderUseCaseProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnlineOrderingVenuesListHeaderMapper> onlineOrderingVenuesListHeaderMapperProvider,
      Provider<LatestPendingOrderMapper> latestPendingOrderMapperProvider,
      Provider<GetLatestPendingOrCompletedOrderUseCase> getLatestPendingOrCompletedOrderUseCaseProvider,
      Provider<UpdateSelectedVenueUseCase> updateSelectedVenueUseCaseProvider,
      Provider<UpdatePendingOrdersConstantlyUseCase> updatePendingOrdersConstantlyUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OnlineOrderingVenueListViewModel_Factory(getOnlineOrderingVenuesUseCaseProvider, updateOrderTypeUseCaseProvider, updateVenuesUseCaseProvider, onlineOrderingVenuesMapperProvider, clearBasketUseCaseProvider, clearMenusUseCaseProvider, getOnlineOrderingVenuesHeaderUseCaseProvider, getVenueCurrencyUseCaseProvider, savedStateHandleProvider, onlineOrderingVenuesListHeaderMapperProvider, latestPendingOrderMapperProvider, getLatestPendingOrCompletedOrderUseCaseProvider, updateSelectedVenueUseCaseProvider, updatePendingOrdersConstantlyUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Takes already resolved values rather than providers, so it can build the view model without a
   * Dagger graph, for example with hand-made fakes; it does not set the event bus or embargo error
   * mapper, which only get adds.
   */
  public static OnlineOrderingVenueListViewModel newInstance(
      GetOnlineOrderingVenuesUseCase getOnlineOrderingVenuesUseCase,
      UpdatePreferredOrderTypeUseCase updateOrderTypeUseCase,
      UpdateOnlineOrderingVenuesUseCase updateVenuesUseCase,
      OnlineOrderingVenuesMapper onlineOrderingVenuesMapper,
      ClearBasketUseCase clearBasketUseCase, ClearMenusUseCase clearMenusUseCase,
      GetOnlineOrderingVenuesHeaderUseCase getOnlineOrderingVenuesHeaderUseCase,
      GetVenueCurrencyUseCase getVenueCurrencyUseCase, SavedStateHandle savedStateHandle,
      OnlineOrderingVenuesListHeaderMapper onlineOrderingVenuesListHeaderMapper,
      LatestPendingOrderMapper latestPendingOrderMapper,
      GetLatestPendingOrCompletedOrderUseCase getLatestPendingOrCompletedOrderUseCase,
      UpdateSelectedVenueUseCase updateSelectedVenueUseCase,
      UpdatePendingOrdersConstantlyUseCase updatePendingOrdersConstantlyUseCase) {
    // Arguments are passed by position in the constructor's order, so any change to that
    // constructor's signature must be mirrored here, in get and in the provider list.
    return new OnlineOrderingVenueListViewModel(getOnlineOrderingVenuesUseCase, updateOrderTypeUseCase, updateVenuesUseCase, onlineOrderingVenuesMapper, clearBasketUseCase, clearMenusUseCase, getOnlineOrderingVenuesHeaderUseCase, getVenueCurrencyUseCase, savedStateHandle, onlineOrderingVenuesListHeaderMapper, latestPendingOrderMapper, getLatestPendingOrCompletedOrderUseCase, updateSelectedVenueUseCase, updatePendingOrdersConstantlyUseCase);
  }
}
