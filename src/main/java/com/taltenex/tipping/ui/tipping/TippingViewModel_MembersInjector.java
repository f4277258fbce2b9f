/*
 * Supplies the base-class members, event bus first and then error mapper, to a TippingViewModel
 * that already exists, repeating the member step of TippingViewModel_Factory.get() without running
 * the constructor.
 */
package com.taltenex.tipping.ui.tipping;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TippingViewModel_MembersInjector implements MembersInjector<TippingViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public TippingViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on the interface and not on
   * this class.
   */
  public static MembersInjector<TippingViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new TippingViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(TippingViewModel instance) {
    // Each call asks both providers again, so injecting the same instance twice hands it a second
    // pair of values.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
