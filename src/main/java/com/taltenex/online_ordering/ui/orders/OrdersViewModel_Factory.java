/*
 * Builds OrdersViewModel instances for Dagger from four providers. The order-history use case and
 * history mapper go to the constructor. The event bus and embargo error mapper are set afterwards,
 * through BaseViewModel_MembersInjector, on fields the view model inherits. Each get() call
 * constructs a new view model, while create() only wraps the providers and resolves nothing.
 */
package com.taltenex.online_ordering.ui.orders;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.online_ordering.domain.usecase.GetOrderHistoryUseCase;
import com.taltenex.online_ordering.mapper.OnlineOrderingHistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider;

  private final Provider<OnlineOrderingHistoryMapper> onlineOrderingHistoryMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OrdersViewModel_Factory(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<OnlineOrderingHistoryMapper> onlineOrderingHistoryMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getOrderHistoryUseCaseProvider = getOrderHistoryUseCaseProvider;
    this.onlineOrderingHistoryMapperProvider = onlineOrderingHistoryMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved once
    // for each view model built. Construction comes first because the two field injections below
    // need an existing instance.
    OrdersViewModel instance = newInstance(getOrderHistoryUseCaseProvider.get(), onlineOrderingHistoryMapperProvider.get());
    // This path has not yet set the inherited event bus and error mapper while the constructor
    // runs, so the constructor cannot rely on them.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static OrdersViewModel_Factory create(
      Provider<GetOrderHistoryUseCase> getOrderHistoryUseCaseProvider,
      Provider<OnlineOrderingHistoryMapper> onlineOrderingHistoryMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OrdersViewModel_Factory(getOrderHistoryUseCaseProvider, onlineOrderingHistoryMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * This is a bare constructor call: an instance made here has neither inherited field set until
   * the two BaseViewModel_MembersInjector calls are made on it, as get() does.
   */
  public static OrdersViewModel newInstance(GetOrderHistoryUseCase getOrderHistoryUseCase,
      OnlineOrderingHistoryMapper onlineOrderingHistoryMapper) {
    return new OrdersViewModel(getOrderHistoryUseCase, onlineOrderingHistoryMapper);
  }
}
