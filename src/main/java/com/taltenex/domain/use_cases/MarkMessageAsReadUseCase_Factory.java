/*
 * Supplies MarkMessageAsReadUseCase objects through Dagger's Factory interface. A dispatcher
 * provider and a MessageRepository provider are stored once. Each get() resolves both and passes
 * them to newInstance. No instance is cached, so every get() returns a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MarkMessageAsReadUseCase_Factory implements Factory<MarkMessageAsReadUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MarkMessageAsReadUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MarkMessageAsReadUseCase get() {
    // The dispatcher is resolved before the repository, following argument order; a null provider
    // fails here.
    return newInstance(ioDispatcherProvider.get(), messageRepositoryProvider.get());
  }

  public static MarkMessageAsReadUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MarkMessageAsReadUseCase_Factory(ioDispatcherProvider, messageRepositoryProvider);
  }

  /**
   * Builds directly from resolved values, skipping the providers.
   */
  public static MarkMessageAsReadUseCase newInstance(CoroutineDispatcher ioDispatcher,
      MessageRepository messageRepository) {
    return new MarkMessageAsReadUseCase(ioDispatcher, messageRepository);
  }
}
