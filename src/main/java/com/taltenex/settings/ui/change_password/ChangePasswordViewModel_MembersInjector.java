/*
 * Performs field injection on a ChangePasswordViewModel that already exists, writing the event bus
 * and embargo error mapper declared on its base view model. It holds only those two providers and
 * not the use case, because ChangePasswordViewModel_Factory supplies constructor arguments. Both
 * classes delegate the actual writes to BaseViewModel_MembersInjector, so the two injection paths
 * set the same fields.
 */
package com.taltenex.settings.ui.change_password;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public ChangePasswordViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new ChangePasswordViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Fetches a value from each provider on every call. The event bus is set before the error
   * mapper, the same order the factory uses.
   */
  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
