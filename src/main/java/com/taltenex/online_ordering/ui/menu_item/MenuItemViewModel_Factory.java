/*
 * Builds MenuItemViewModel instances in two stages. First, newInstance calls the view model
 * constructor with six values read from providers: the saved state handle, the menu item use case,
 * the basket update use case, the menu item and modifier mappers, and the venue currency use case.
 * Then get passes the event bus and the embargo error mapper to BaseViewModel_MembersInjector,
 * which supplies these two to the instance. The constructor therefore runs before those two values
 * are in place.
 */
package com.taltenex.online_ordering.ui.menu_item;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.online_ordering.domain.usecase.GetMenuItemUseCase;
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdateBasketUseCase;
import com.taltenex.online_ordering.mapper.OnlineOrderingMenuItemMapper;
import com.taltenex.online_ordering.mapper.OnlineOrderingModifierMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds eight providers. The first six feed the constructor, and the last two, event bus and
 * embargo error mapper, are used only for injection after construction.
 */
public final class MenuItemViewModel_Factory implements Factory<MenuItemViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetMenuItemUseCase> getMenuItemUseCaseProvider;

  private final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  private final Provider<OnlineOrderingMenuItemMapper> onlineOrderingMenuItemMapperProvider;

  private final Provider<OnlineOrderingModifierMapper> onlineOrderingModifierMapperProvider;

  private final Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public MenuItemViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMenuItemUseCase> getMenuItemUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<OnlineOrderingMenuItemMapper> onlineOrderingMenuItemMapperProvider,
      Provider<OnlineOrderingModifierMapper> onlineOrderingModifierMapperProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMenuItemUseCaseProvider = getMenuItemUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.onlineOrderingMenuItemMapperProvider = onlineOrderingMenuItemMapperProvider;
    this.onlineOrderingModifierMapperProvider = onlineOrderingModifierMapperProvider;
    this.getVenueCurrencyUseCaseProvider = getVenueCurrencyUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  /**
   * Each call reads all eight providers once and builds a new view model, including a saved state
   * handle taken fresh from its provider.
   */
  @Override
  public MenuItemViewModel get() {
    MenuItemViewModel instance = newInstance(savedStateHandleProvider.get(), getMenuItemUseCaseProvider.get(), updateBasketUseCaseProvider.get(), onlineOrderingMenuItemMapperProvider.get(), onlineOrderingModifierMapperProvider.get(), getVenueCurrencyUseCaseProvider.get());
    // These steps need the finished object, so they cannot move before newInstance. newInstance
    // alone does not supply the event bus or the embargo error mapper.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Wraps the eight providers in a new factory, in the same order the constructor expects them.
   */
  public static MenuItemViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMenuItemUseCase> getMenuItemUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<OnlineOrderingMenuItemMapper> onlineOrderingMenuItemMapperProvider,
      Provider<OnlineOrderingModifierMapper> onlineOrderingModifierMapperProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MenuItemViewModel_Factory(savedStateHandleProvider, getMenuItemUseCaseProvider, updateBasketUseCaseProvider, onlineOrderingMenuItemMapperProvider, onlineOrderingModifierMapperProvider, getVenueCurrencyUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Takes only the six constructor values. Callers that go through this method have to set the
   * event bus and embargo error mapper themselves, as get does or as
   * MenuItemViewModel_MembersInjector does.
   */
  public static MenuItemViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMenuItemUseCase getMenuItemUseCase, UpdateBasketUseCase updateBasketUseCase,
      OnlineOrderingMenuItemMapper onlineOrderingMenuItemMapper,
      OnlineOrderingModifierMapper onlineOrderingModifierMapper,
      GetVenueCurrencyUseCase getVenueCurrencyUseCase) {
    return new MenuItemViewModel(savedStateHandle, getMenuItemUseCase, updateBasketUseCase, onlineOrderingMenuItemMapper, onlineOrderingModifierMapper, getVenueCurrencyUseCase);
  }
}
