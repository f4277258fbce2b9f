/*
 * Builds PromoRedemptionViewModel instances for the Dagger graph from four providers. get() first
 * constructs the view model with a saved-state handle and an AddPromoCodeResponse. It then sets an
 * event bus and an embargo error mapper through BaseViewModel_MembersInjector, so the returned
 * object has all four dependencies filled in. Each get() call asks every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.taltenex.promo_redemption.ui.promo_redemption;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.promo_redemption.ui.promo_redemption.response.AddPromoCodeResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoRedemptionViewModel_Factory implements Factory<PromoRedemptionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddPromoCodeResponse> addPromoCodeResponseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public PromoRedemptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddPromoCodeResponse> addPromoCodeResponseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addPromoCodeResponseProvider = addPromoCodeResponseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public PromoRedemptionViewModel get() {
    // Constructor dependencies come first, because the member setters below need an existing
    // instance to act on.
    PromoRedemptionViewModel instance = newInstance(savedStateHandleProvider.get(), addPromoCodeResponseProvider.get());
    // These two setters must run before the instance is returned. Without them the view model
    // would be handed out with its base-class event bus and error mapper unset.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static PromoRedemptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddPromoCodeResponse> addPromoCodeResponseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new PromoRedemptionViewModel_Factory(savedStateHandleProvider, addPromoCodeResponseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * This is a plain constructor call with no member injection, so callers using it directly must
   * set the base-class members themselves.
   */
  public static PromoRedemptionViewModel newInstance(SavedStateHandle savedStateHandle,
      AddPromoCodeResponse addPromoCodeResponse) {
    return new PromoRedemptionViewModel(savedStateHandle, addPromoCodeResponse);
  }
}
