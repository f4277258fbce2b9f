/*
 * Builds SendFeedbackUseCase instances from three injected providers: a coroutine dispatcher, a
 * user repository and a SendLogsUseCase. This use case therefore depends on another use case from
 * the tasks package, not only on repositories. Each get() resolves all three providers again and
 * constructs a new use case.
 */
package com.taltenex.settings.domain.usecase;

import com.taltenex.domain.repositories.UserRepository;
import com.taltenex.tasks.domain.SendLogsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the log-sending use case, which is resolved in get() just like the dispatcher and
   * repository.
   */
  private final Provider<SendLogsUseCase> sendLogUseCaseProvider;

  public SendFeedbackUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SendLogsUseCase> sendLogUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get(), sendLogUseCaseProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SendLogsUseCase> sendLogUseCaseProvider) {
    return new SendFeedbackUseCase_Factory(ioDispatcherProvider, userRepositoryProvider, sendLogUseCaseProvider);
  }

  /**
   * The parameter sluc is the SendLogsUseCase, passed unchanged as the third constructor argument.
   */
  public static SendFeedbackUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository, SendLogsUseCase sluc) {
    return new SendFeedbackUseCase(ioDispatcher, userRepository, sluc);
  }
}
