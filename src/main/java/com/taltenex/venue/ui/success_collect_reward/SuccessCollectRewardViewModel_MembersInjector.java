/*
 * Sets the event bus and error mapper on an existing SuccessCollectRewardViewModel; constructor
 * dependencies such as the two use cases are not touched here. Both values are fetched from
 * providers on each injectMembers call and handed to BaseViewModel_MembersInjector.
 */
package com.taltenex.venue.ui.success_collect_reward;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessCollectRewardViewModel_MembersInjector implements MembersInjector<SuccessCollectRewardViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public SuccessCollectRewardViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<SuccessCollectRewardViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new SuccessCollectRewardViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(SuccessCollectRewardViewModel instance) {
    // The order matches SuccessCollectRewardViewModel_Factory.get(): the event bus first, then the
    // error mapper.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
