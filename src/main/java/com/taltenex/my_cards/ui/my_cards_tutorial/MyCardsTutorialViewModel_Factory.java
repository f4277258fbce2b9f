/*
 * Builds a MyCardsTutorialViewModel whose constructor takes only a tutorial-disabling use case.
 * Afterwards, get sets the event bus and the embargo error mapper on it through the base view
 * model's member injector. Each dependency is fetched from its provider only when get runs, and
 * create simply wraps the three providers.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.my_cards.domain.usecase.DisableMyCardsTutorialUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardsTutorialViewModel_Factory implements Factory<MyCardsTutorialViewModel> {
  private final Provider<DisableMyCardsTutorialUseCase> disableMyCardsTutorialUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public MyCardsTutorialViewModel_Factory(
      Provider<DisableMyCardsTutorialUseCase> disableMyCardsTutorialUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.disableMyCardsTutorialUseCaseProvider = disableMyCardsTutorialUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public MyCardsTutorialViewModel get() {
    // The use case is fetched and the object built first, because the two base fields are set on
    // the finished instance.
    MyCardsTutorialViewModel instance = newInstance(disableMyCardsTutorialUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static MyCardsTutorialViewModel_Factory create(
      Provider<DisableMyCardsTutorialUseCase> disableMyCardsTutorialUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MyCardsTutorialViewModel_Factory(disableMyCardsTutorialUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Returns an object with no event bus or error mapper set; those are set only by the steps in
   * get or by MyCardsTutorialViewModel_MembersInjector.
   */
  public static MyCardsTutorialViewModel newInstance(
      DisableMyCardsTutorialUseCase disableMyCardsTutorialUseCase) {
    return new MyCardsTutorialViewModel(disableMyCardsTutorialUseCase);
  }
}
