/*
 * Fills in the base-class fields of an already built LanguagesViewModel. injectMembers reads an
 * EventBus and an EmbargoErrorMapper from the stored providers and passes them to
 * BaseViewModel_MembersInjector. These are the same two steps LanguagesViewModel_Factory.get()
 * runs after construction.
 */
package com.taltenex.settings.ui.languages;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagesViewModel_MembersInjector implements MembersInjector<LanguagesViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public LanguagesViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<LanguagesViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new LanguagesViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Each call fetches fresh values from both providers and sets the event bus before the error
   * mapper.
   */
  @Override
  public void injectMembers(LanguagesViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
