/*
 * Supplies GetUnreadMessagesCountUseCase objects through Dagger's Factory interface. The
 * constructor or create stores a dispatcher provider and a MessageRepository provider. On every
 * call, get() resolves both before delegating to newInstance. No use case is cached, so each get()
 * returns a new one.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUnreadMessagesCountUseCase_Factory implements Factory<GetUnreadMessagesCountUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetUnreadMessagesCountUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetUnreadMessagesCountUseCase get() {
    // The dispatcher is resolved first, then the repository, following argument order; providers
    // are not null-checked until this point.
    return newInstance(ioDispatcherProvider.get(), messageRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static GetUnreadMessagesCountUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetUnreadMessagesCountUseCase_Factory(ioDispatcherProvider, messageRepositoryProvider);
  }

  public static GetUnreadMessagesCountUseCase newInstance(CoroutineDispatcher ioDispatcher,
      MessageRepository messageRepository) {
    return new GetUnreadMessagesCountUseCase(ioDispatcher, messageRepository);
  }
}
