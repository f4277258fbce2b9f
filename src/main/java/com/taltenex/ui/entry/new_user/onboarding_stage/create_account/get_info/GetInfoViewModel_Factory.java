/*
 * Builds GetInfoViewModel instances for Dagger. The view model's constructor takes no arguments,
 * so get() calls newInstance() and then fills in the base event bus and embargo error mapper
 * fields through BaseViewModel_MembersInjector. It draws one value from each provider per call.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoViewModel_Factory implements Factory<GetInfoViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public GetInfoViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public GetInfoViewModel get() {
    GetInfoViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static GetInfoViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new GetInfoViewModel_Factory(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * A view model made only through this method has neither base field set; only get() or the
   * members injector adds them.
   */
  public static GetInfoViewModel newInstance() {
    return new GetInfoViewModel();
  }
}
