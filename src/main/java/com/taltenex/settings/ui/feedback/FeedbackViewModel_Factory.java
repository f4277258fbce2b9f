/*
 * Creates FeedbackViewModel instances for Dagger from five providers. newInstance passes the
 * GetUserEmailUseCase, SendFeedbackUseCase and FeedbackLogUseCase to the constructor in that
 * order. The event bus and embargo error mapper are then set on the finished object through
 * BaseViewModel_MembersInjector. Providers are read only inside get, so constructing or creating
 * the factory fetches nothing, and every get call yields a separate view model.
 */
package com.taltenex.settings.ui.feedback;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.settings.domain.usecase.FeedbackLogUseCase;
import com.taltenex.settings.domain.usecase.GetUserEmailUseCase;
import com.taltenex.settings.domain.usecase.SendFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<FeedbackLogUseCase> feedbackLogUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public FeedbackViewModel_Factory(Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<FeedbackLogUseCase> feedbackLogUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.feedbackLogUseCaseProvider = feedbackLogUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Argument order follows the FeedbackViewModel constructor. The three use-case types all
    // differ, so a swap would fail to compile rather than silently mix them up.
    FeedbackViewModel instance = newInstance(getUserEmailUseCaseProvider.get(), sendFeedbackUseCaseProvider.get(), feedbackLogUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the factory into a component. It only stores the providers and
   * calls none of them.
   */
  public static FeedbackViewModel_Factory create(
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<FeedbackLogUseCase> feedbackLogUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new FeedbackViewModel_Factory(getUserEmailUseCaseProvider, sendFeedbackUseCaseProvider, feedbackLogUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Builds the view model from ready use cases with no member injection. Callers taking this path
   * directly must set the event bus and error mapper themselves.
   */
  public static FeedbackViewModel newInstance(GetUserEmailUseCase getUserEmailUseCase,
      SendFeedbackUseCase sendFeedbackUseCase, FeedbackLogUseCase feedbackLogUseCase) {
    return new FeedbackViewModel(getUserEmailUseCase, sendFeedbackUseCase, feedbackLogUseCase);
  }
}
