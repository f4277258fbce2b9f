/*
 * Sets the base-class dependencies on a HistoryViewModel that already exists: the event bus and
 * the embargo error mapper, both written through BaseViewModel_MembersInjector. The history use
 * case and model mapper are absent because HistoryViewModel_Factory passes them to the
 * constructor. That factory also repeats these two writes itself after construction.
 */
package com.taltenex.settings.ui.history;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public HistoryViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<HistoryViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new HistoryViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Reads both providers on every call; this class caches nothing beyond the providers themselves.
   */
  @Override
  public void injectMembers(HistoryViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
