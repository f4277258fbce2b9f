/*
 * Builds OrdersViewModel instances for Dagger. get() passes a GetOrdersUseCase and an
 * OrderModelMapper to the constructor through newInstance. It then sets the event bus and embargo
 * error mapper on the base view model through BaseViewModel_MembersInjector. All four providers
 * are stored at construction and queried again on each call.
 */
package com.taltenex.settings.ui.orders;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.settings.domain.usecase.GetOrdersUseCase;
import com.taltenex.settings.mapper.OrderModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  private final Provider<OrderModelMapper> orderModelMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OrdersViewModel_Factory(Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<OrderModelMapper> orderModelMapperProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.orderModelMapperProvider = orderModelMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public OrdersViewModel get() {
    // The two constructor dependencies are fetched and the object is built before any base field
    // is injected.
    OrdersViewModel instance = newInstance(getOrdersUseCaseProvider.get(), orderModelMapperProvider.get());
    // Member injection follows construction, so the event bus and error mapper are not available
    // inside the constructor.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static OrdersViewModel_Factory create(
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<OrderModelMapper> orderModelMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OrdersViewModel_Factory(getOrdersUseCaseProvider, orderModelMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Builds the view model without member injection. OrdersViewModel_MembersInjector can set the
   * two base fields afterwards.
   */
  public static OrdersViewModel newInstance(GetOrdersUseCase getOrdersUseCase,
      OrderModelMapper orderModelMapper) {
    return new OrdersViewModel(getOrdersUseCase, orderModelMapper);
  }
}
