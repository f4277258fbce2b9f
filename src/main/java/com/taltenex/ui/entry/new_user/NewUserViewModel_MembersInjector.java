/*
 * Injects the event bus and then the error mapper into a NewUserViewModel that already exists,
 * matching the member step in NewUserViewModel_Factory.get() but skipping construction.
 */
package com.taltenex.ui.entry.new_user;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserViewModel_MembersInjector implements MembersInjector<NewUserViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public NewUserViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  /**
   * The declared return type is the MembersInjector interface, which keeps callers tied to the
   * interface rather than to this class.
   */
  public static MembersInjector<NewUserViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new NewUserViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(NewUserViewModel instance) {
    // Both providers are queried on every call, so repeated injection of one instance hands it a
    // second pair of values.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
