/*
 * Sets the two members that NewAddressViewModel inherits from its base view model, the event bus
 * and the embargo error mapper, on an instance that already exists. Each write is delegated to
 * BaseViewModel_MembersInjector, with values taken from the providers at injection time.
 */
package com.taltenex.select_address.ui.new_address;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddressViewModel_MembersInjector implements MembersInjector<NewAddressViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public NewAddressViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<NewAddressViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new NewAddressViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(NewAddressViewModel instance) {
    // Repeats the two writes that NewAddressViewModel_Factory.get() makes after construction, in
    // the same order: event bus first, then error mapper.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
