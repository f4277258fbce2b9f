/*
 * Builds NotificationViewModel instances for Dagger from seven providers. Five feed the
 * constructor: a channel mapper, a card mapper, and use cases that get notification channels, get
 * messages and mark a message as read. The other two supply the event bus and embargo error
 * mapper, which BaseViewModel_MembersInjector sets after construction. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. Each get() call
 * returns a new view model.
 */
package com.taltenex.settings.ui.notification;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.MarkMessageAsReadUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.settings.domain.usecase.GetMessagesUseCase;
import com.taltenex.settings.domain.usecase.GetNotificationChannelsUseCase;
import com.taltenex.settings.mapper.NotificationCardMapper;
import com.taltenex.settings.mapper.NotificationChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * The first five providers match the view model's constructor parameters, and the last two feed
   * the base-class fields.
   */
  private final Provider<NotificationChannelMapper> notificationChannelMapperProvider;

  private final Provider<NotificationCardMapper> notificationCardMapperProvider;

  private final Provider<GetNotificationChannelsUseCase> getNotificationChannelsUseCaseProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationChannelMapper> notificationChannelMapperProvider,
      Provider<NotificationCardMapper> notificationCardMapperProvider,
      Provider<GetNotificationChannelsUseCase> getNotificationChannelsUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.notificationChannelMapperProvider = notificationChannelMapperProvider;
    this.notificationCardMapperProvider = notificationCardMapperProvider;
    this.getNotificationChannelsUseCaseProvider = getNotificationChannelsUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Java evaluates these arguments left to right, so a failing provider stops the build before
    // any later provider is asked and before member injection runs.
    NotificationViewModel instance = newInstance(notificationChannelMapperProvider.get(), notificationCardMapperProvider.get(), getNotificationChannelsUseCaseProvider.get(), getMessagesUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get());
    // The base fields are set only after the constructor returns, so the constructor itself cannot
    // use the event bus or error mapper.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationChannelMapper> notificationChannelMapperProvider,
      Provider<NotificationCardMapper> notificationCardMapperProvider,
      Provider<GetNotificationChannelsUseCase> getNotificationChannelsUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new NotificationViewModel_Factory(notificationChannelMapperProvider, notificationCardMapperProvider, getNotificationChannelsUseCaseProvider, getMessagesUseCaseProvider, markMessageAsReadUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Does not set the event bus or error mapper.
   * NotificationViewModel_MembersInjector.injectMembers performs that step for an instance built
   * this way.
   */
  public static NotificationViewModel newInstance(
      NotificationChannelMapper notificationChannelMapper,
      NotificationCardMapper notificationCardMapper,
      GetNotificationChannelsUseCase getNotificationChannelsUseCase,
      GetMessagesUseCase getMessagesUseCase, MarkMessageAsReadUseCase markMessageAsReadUseCase) {
    return new NotificationViewModel(notificationChannelMapper, notificationCardMapper, getNotificationChannelsUseCase, getMessagesUseCase, markMessageAsReadUseCase);
  }
}
