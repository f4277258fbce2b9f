/*
 * Fills the base-class members of an already constructed PromoRedemptionViewModel. injectMembers
 * pulls a value from each provider and hands it to BaseViewModel_MembersInjector's setters. It
 * performs the same two steps that PromoRedemptionViewModel_Factory.get() runs after construction,
 * so either path leaves the event bus and embargo error mapper set.
 */
package com.taltenex.promo_redemption.ui.promo_redemption;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoRedemptionViewModel_MembersInjector implements MembersInjector<PromoRedemptionViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public PromoRedemptionViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<PromoRedemptionViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new PromoRedemptionViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(PromoRedemptionViewModel instance) {
    // The event bus is set before the error mapper, in the same order the view model factory uses.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
