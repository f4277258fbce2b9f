/*
 * Field injection for an existing FeedbackViewModel, limited to the event bus and embargo error
 * mapper declared on its base view model. The constructor use cases are not handled here, because
 * FeedbackViewModel_Factory passes them at construction. That factory then performs these same two
 * writes, so both routes end with the same base fields set.
 */
package com.taltenex.settings.ui.feedback;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public FeedbackViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new FeedbackViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Each call asks both providers again, so the values set depend on how those providers are
   * scoped.
   */
  @Override
  public void injectMembers(FeedbackViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
