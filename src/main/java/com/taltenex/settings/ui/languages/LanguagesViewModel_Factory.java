/*
 * Builds LanguagesViewModel instances for Dagger from four providers fixed at construction. get()
 * passes a SetLanguageUseCase and a GetLanguageUseCase to the view model's constructor through
 * newInstance. It then sets the event bus and embargo error mapper on the base view model through
 * BaseViewModel_MembersInjector. Every call asks each provider again and returns a new view model.
 */
package com.taltenex.settings.ui.languages;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.GetLanguageUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.settings.domain.usecase.SetLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesViewModel_Factory implements Factory<LanguagesViewModel> {
  private final Provider<SetLanguageUseCase> setLanguageUseCaseProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public LanguagesViewModel_Factory(Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.setLanguageUseCaseProvider = setLanguageUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public LanguagesViewModel get() {
    // Constructor arguments are resolved first and the base fields are set only after the
    // constructor returns, so the constructor cannot use the event bus or error mapper.
    LanguagesViewModel instance = newInstance(setLanguageUseCaseProvider.get(), getLanguageUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static LanguagesViewModel_Factory create(
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new LanguagesViewModel_Factory(setLanguageUseCaseProvider, getLanguageUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Builds the view model without member injection, so callers using it directly also need to set
   * the two base fields.
   */
  public static LanguagesViewModel newInstance(SetLanguageUseCase setLanguageUseCase,
      GetLanguageUseCase getLanguageUseCase) {
    return new LanguagesViewModel(setLanguageUseCase, getLanguageUseCase);
  }
}
