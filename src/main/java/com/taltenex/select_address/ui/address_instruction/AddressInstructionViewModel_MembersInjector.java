/*
 * Sets the two base-class members, an event bus and an embargo error mapper, on an
 * AddressInstructionViewModel that already exists. It resolves one provider for each and passes
 * the values to BaseViewModel_MembersInjector, repeating the same two steps the view model factory
 * runs after construction. This path suits instances that were created without that factory.
 */
package com.taltenex.select_address.ui.address_instruction;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressInstructionViewModel_MembersInjector implements MembersInjector<AddressInstructionViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public AddressInstructionViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers. The providers
   * are stored here and not yet resolved.
   */
  public static MembersInjector<AddressInstructionViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new AddressInstructionViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(AddressInstructionViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
