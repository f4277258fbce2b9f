/*
 * Builds HasUnreadOnlineOrderingVenueAnnouncementUseCase objects for dependency injection from two
 * providers, a coroutine dispatcher and a MessageRepository. get() resolves both and passes them
 * through newInstance to the constructor, and create() is the static way to build the factory.
 */
package com.taltenex.my_cards.domain.usecase;

import com.taltenex.domain.repositories.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HasUnreadOnlineOrderingVenueAnnouncementUseCase_Factory implements Factory<HasUnreadOnlineOrderingVenueAnnouncementUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public HasUnreadOnlineOrderingVenueAnnouncementUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public HasUnreadOnlineOrderingVenueAnnouncementUseCase get() {
    // The dispatcher comes first and the message repository second, matching newInstance. Every
    // call resolves both providers and returns a separate use case object.
    return newInstance(ioDispatcherProvider.get(), messageRepositoryProvider.get());
  }

  public static HasUnreadOnlineOrderingVenueAnnouncementUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new HasUnreadOnlineOrderingVenueAnnouncementUseCase_Factory(ioDispatcherProvider, messageRepositoryProvider);
  }

  /**
   * Usable without any providers when both values are already at hand.
   */
  public static HasUnreadOnlineOrderingVenueAnnouncementUseCase newInstance(
      CoroutineDispatcher ioDispatcher, MessageRepository messageRepository) {
    return new HasUnreadOnlineOrderingVenueAnnouncementUseCase(ioDispatcher, messageRepository);
  }
}
