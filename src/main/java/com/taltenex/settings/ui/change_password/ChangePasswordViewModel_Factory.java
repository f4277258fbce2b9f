/*
 * Builds a ChangePasswordViewModel for Dagger in two phases. First, newInstance calls the
 * constructor with a ChangePasswordUseCase. Then get sets the event bus and embargo error mapper
 * through BaseViewModel_MembersInjector. Each dependency comes from a Provider stored at
 * construction, and every get call asks the providers again and returns a new view model.
 */
package com.taltenex.settings.ui.change_password;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.settings.domain.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Constructor injection has to come first, because the two member injections below need an
    // existing instance to write into.
    ChangePasswordViewModel instance = newInstance(changePasswordUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Static, so code that already holds a use case can build the view model without providers. It
   * performs no member injection, so such a caller must set the event bus and error mapper
   * afterwards.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
