/*
 * Builds MenuViewModel instances for Dagger by keeping one Provider per dependency and resolving
 * each of them on every call to get. The first twenty providers feed the MenuViewModel constructor
 * through newInstance. The last two, for the EventBus and EmbargoErrorMapper, are applied
 * afterwards through BaseViewModel_MembersInjector, so construction always comes before member
 * injection. The static create method only wraps the constructor, and newInstance builds the view
 * model from dependencies that are already resolved. Apart from the stored providers, no state is
 * kept between calls.
 */
package com.taltenex.online_ordering.ui.menu;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.online_ordering.domain.usecase.GetDeliveryMethodPreferenceUseCase;
import com.taltenex.online_ordering.domain.usecase.GetSelectedOrderTypeUseCase;
import com.taltenex.online_ordering.domain.usecase.GetUpdateMenusStatusUseCase;
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdateOrderTypeByPreferredUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdateOrderTypeUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdateSelectedVenueUseCase;
import com.taltenex.online_ordering.domain.usecase.UpdateVenueDetailUseCase;
import com.taltenex.online_ordering.domain.usecase.menu.GetAvailableOrderTypesUseCase;
import com.taltenex.online_ordering.domain.usecase.menu.GetOnlineOrderingVenueUseCase;
import com.taltenex.online_ordering.domain.usecase.menu.GetSelectedOfferUseCase;
import com.taltenex.online_ordering.domain.usecase.menu.SelectReorderUseCase;
import com.taltenex.online_ordering.ui.menu.mapper.InitVenueMapper;
import com.taltenex.online_ordering.ui.menu.mapper.MenuStateMapper;
import com.taltenex.online_ordering.ui.menu.response.BasketButtonPressedResponse;
import com.taltenex.online_ordering.ui.menu.response.GetBasketInformationResponse;
import com.taltenex.online_ordering.ui.menu.response.GetReordersResponse;
import com.taltenex.online_ordering.ui.menu.response.InitMenuItemsResponse;
import com.taltenex.online_ordering.ui.menu.response.UpdateSelectedRewardResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor. The factory keeps providers rather than
 * resolved objects, so each get asks every provider again. Whether that yields a shared object or
 * a fresh one is decided by the provider, not by this class.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Resolved first in get and passed as the first constructor argument, so it is the first
   * dependency requested when a view model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuStateMapper> menuStateMapperProvider;

  private final Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider;

  private final Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider;

  private final Provider<GetUpdateMenusStatusUseCase> getUpdateMenusStatusUseCaseProvider;

  private final Provider<GetOnlineOrderingVenueUseCase> getOnlineOrderingVenueUseCaseProvider;

  /**
   * The field name reads as an updateSelectedOrderType provider while its type is
   * UpdateOrderTypeUseCase. It is forwarded as the seventh argument, into the
   * updateSelectedOrderTypeUseCase parameter of newInstance.
   */
  private final Provider<UpdateOrderTypeUseCase> updateSelectedOrderTypeProvider;

  private final Provider<UpdateVenueDetailUseCase> updateVenueDetailUseCaseProvider;

  private final Provider<UpdateSelectedVenueUseCase> updateSelectedVenueUseCaseProvider;

  private final Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider;

  private final Provider<GetSelectedOrderTypeUseCase> getSelectedOrderTypeUseCaseProvider;

  private final Provider<UpdateOrderTypeByPreferredUseCase> updateOrderTypeByPreferredUseCaseProvider;

  /**
   * This provider and the other providers of ...Response types (reorders, menu items, basket
   * information, basket button) are constructor arguments like the use cases. Their place in the
   * argument list has to match the MenuViewModel constructor.
   */
  private final Provider<UpdateSelectedRewardResponse> updateSelectedRewardResponseProvider;

  private final Provider<GetSelectedOfferUseCase> getSelectedOfferUseCaseProvider;

  private final Provider<GetReordersResponse> getReordersResponseProvider;

  private final Provider<SelectReorderUseCase> selectReorderUseCaseProvider;

  private final Provider<InitVenueMapper> initVenueMapperProvider;

  private final Provider<InitMenuItemsResponse> initMenuItemsResponseProvider;

  private final Provider<GetBasketInformationResponse> getBasketInformationResponseProvider;

  private final Provider<BasketButtonPressedResponse> basketButtonPressedResponseProvider;

  /**
   * This provider and embargoErrorMapperProvider are not constructor arguments. get uses them only
   * after newInstance returns, to set members handled by BaseViewModel_MembersInjector.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  /**
   * Stores all twenty-two providers without resolving or checking any of them. A null provider
   * shows up only when get dereferences it, as a NullPointerException.
   */
  public MenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuStateMapper> menuStateMapperProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider,
      Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider,
      Provider<GetUpdateMenusStatusUseCase> getUpdateMenusStatusUseCaseProvider,
      Provider<GetOnlineOrderingVenueUseCase> getOnlineOrderingVenueUseCaseProvider,
      Provider<UpdateOrderTypeUseCase> updateSelectedOrderTypeProvider,
      Provider<UpdateVenueDetailUseCase> updateVenueDetailUseCaseProvider,
      Provider<UpdateSelectedVenueUseCase> updateSelectedVenueUseCaseProvider,
      Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider,
      Provider<GetSelectedOrderTypeUseCase> getSelectedOrderTypeUseCaseProvider,
      Provider<UpdateOrderTypeByPreferredUseCase> updateOrderTypeByPreferredUseCaseProvider,
      Provider<UpdateSelectedRewardResponse> updateSelectedRewardResponseProvider,
      Provider<GetSelectedOfferUseCase> getSelectedOfferUseCaseProvider,
      Provider<GetReordersResponse> getReordersResponseProvider,
      Provider<SelectReorderUseCase> selectReorderUseCaseProvider,
      Provider<InitVenueMapper> initVenueMapperProvider,
      Provider<InitMenuItemsResponse> initMenuItemsResponseProvider,
      Provider<GetBasketInformationResponse> getBasketInformationResponseProvider,
      Provider<BasketButtonPressedResponse> basketButtonPressedResponseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuStateMapperProvider = menuStateMapperProvider;
    this.getVenueCurrencyUseCaseProvider = getVenueCurrencyUseCaseProvider;
    this.getDeliveryMethodPreferenceUseCaseProvider = getDeliveryMethodPreferenceUseCaseProvider;
    this.getUpdateMenusStatusUseCaseProvider = getUpdateMenusStatusUseCaseProvider;
    this.getOnlineOrderingVenueUseCaseProvider = getOnlineOrderingVenueUseCaseProvider;
    this.updateSelectedOrderTypeProvider = updateSelectedOrderTypeProvider;
    this.updateVenueDetailUseCaseProvider = updateVenueDetailUseCaseProvider;
    this.updateSelectedVenueUseCaseProvider = updateSelectedVenueUseCaseProvider;
    this.getAvailableOrderTypesUseCaseProvider = getAvailableOrderTypesUseCaseProvider;
    this.getSelectedOrderTypeUseCaseProvider = getSelectedOrderTypeUseCaseProvider;
    this.updateOrderTypeByPreferredUseCaseProvider = updateOrderTypeByPreferredUseCaseProvider;
    this.updateSelectedRewardResponseProvider = updateSelectedRewardResponseProvider;
    this.getSelectedOfferUseCaseProvider = getSelectedOfferUseCaseProvider;
    this.getReordersResponseProvider = getReordersResponseProvider;
    this.selectReorderUseCaseProvider = selectReorderUseCaseProvider;
    this.initVenueMapperProvider = initVenueMapperProvider;
    this.initMenuItemsResponseProvider = initMenuItemsResponseProvider;
    this.getBasketInformationResponseProvider = getBasketInformationResponseProvider;
    this.basketButtonPressedResponseProvider = basketButtonPressedResponseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public MenuViewModel get() {
    // Resolves the twenty constructor providers left to right in one expression. If any provider
    // throws, no view model is built and the member injection below never runs. The argument order
    // follows the parameters of newInstance, which in turn follow the MenuViewModel constructor.
    // Adding or reordering a constructor dependency therefore means changing the field, the
    // constructor, create, newInstance and this call together.
    MenuViewModel instance = newInstance(savedStateHandleProvider.get(), menuStateMapperProvider.get(), getVenueCurrencyUseCaseProvider.get(), getDeliveryMethodPreferenceUseCaseProvider.get(), getUpdateMenusStatusUseCaseProvider.get(), getOnlineOrderingVenueUseCaseProvider.get(), updateSelectedOrderTypeProvider.get(), updateVenueDetailUseCaseProvider.get(), updateSelectedVenueUseCaseProvider.get(), getAvailableOrderTypesUseCaseProvider.get(), getSelectedOrderTypeUseCaseProvider.get(), updateOrderTypeByPreferredUseCaseProvider.get(), updateSelectedRewardResponseProvider.get(), getSelectedOfferUseCaseProvider.get(), getReordersResponseProvider.get(), selectReorderUseCaseProvider.get(), initVenueMapperProvider.get(), initMenuItemsResponseProvider.get(), getBasketInformationResponseProvider.get(), basketButtonPressedResponseProvider.get());
    // Member injection has to follow construction because it writes into the instance that already
    // exists. The EventBus is resolved only at this point, after every constructor dependency has
    // been obtained.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The error mapper is set last. The instance is returned only after both base members are
    // filled, so a caller of get never receives it without them.
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    // Each call returns a new MenuViewModel built by newInstance. The factory caches no instance,
    // so reuse across calls depends on the code that calls get.
    return instance;
  }

  /**
   * Static entry point that hands the same twenty-two providers, in the same order, to the
   * constructor. Like the constructor, it resolves nothing.
   */
  public static MenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuStateMapper> menuStateMapperProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider,
      Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider,
      Provider<GetUpdateMenusStatusUseCase> getUpdateMenusStatusUseCaseProvider,
      Provider<GetOnlineOrderingVenueUseCase> getOnlineOrderingVenueUseCaseProvider,
      Provider<UpdateOrderTypeUseCase> updateSelectedOrderTypeProvider,
      Provider<UpdateVenueDetailUseCase> updateVenueDetailUseCaseProvider,
      Provider<UpdateSelectedVenueUseCase> updateSelectedVenueUseCaseProvider,
      Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider,
      Provider<GetSelectedOrderTypeUseCase> getSelectedOrderTypeUseCaseProvider,
      Provider<UpdateOrderTypeByPreferredUseCase> updateOrderTypeByPreferredUseCaseProvider,
      Provider<UpdateSelectedRewardResponse> updateSelectedRewardResponseProvider,
      Provider<GetSelectedOfferUseCase> getSelectedOfferUseCaseProvider,
      Provider<GetReordersResponse> getReordersResponseProvider,
      Provider<SelectReorderUseCase> selectReorderUseCaseProvider,
      Provider<InitVenueMapper> initVenueMapperProvider,
      Provider<InitMenuItemsResponse> initMenuItemsResponseProvider,
      Provider<GetBasketInformationResponse> getBasketInformationResponseProvider,
      Provider<BasketButtonPressedResponse> basketButtonPressedResponseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MenuViewModel_Factory(savedStateHandleProvider, menuStateMapperProvider, getVenueCurrencyUseCaseProvider, getDeliveryMethodPreferenceUseCaseProvider, getUpdateMenusStatusUseCaseProvider, getOnlineOrderingVenueUseCaseProvider, updateSelectedOrderTypeProvider, updateVenueDetailUseCaseProvider, updateSelectedVenueUseCaseProvider, getAvailableOrderTypesUseCaseProvider, getSelectedOrderTypeUseCaseProvider, updateOrderTypeByPreferredUseCaseProvider, updateSelectedRewardResponseProvider, getSelectedOfferUseCaseProvider, getReordersResponseProvider, selectReorderUseCaseProvider, initVenueMapperProvider, initMenuItemsResponseProvider, getBasketInformationResponseProvider, basketButtonPressedResponseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. It does not set the EventBus or the EmbargoErrorMapper, so an instance made this way
   * has neither until something like MenuViewModel_MembersInjector is applied to it. get does that
   * step itself right after calling this method.
   */
  public static MenuViewModel newInstance(SavedStateHandle savedStateHandle,
      MenuStateMapper menuStateMapper, GetVenueCurrencyUseCase getVenueCurrencyUseCase,
      GetDeliveryMethodPreferenceUseCase getDeliveryMethodPreferenceUseCase,
      GetUpdateMenusStatusUseCase getUpdateMenusStatusUseCase,
      GetOnlineOrderingVenueUseCase getOnlineOrderingVenueUseCase, UpdateOrderTypeUseCase updateSelectedOrderTypeUseCase,
      UpdateVenueDetailUseCase updateVenueDetailUseCase,
      UpdateSelectedVenueUseCase updateSelectedVenueUseCase,
      GetAvailableOrderTypesUseCase getAvailableOrderTypesUseCase,
      GetSelectedOrderTypeUseCase getSelectedOrderTypeUseCase,
      UpdateOrderTypeByPreferredUseCase updateOrderTypeByPreferredUseCase,
      UpdateSelectedRewardResponse updateSelectedRewardResponse,
      GetSelectedOfferUseCase getSelectedOfferUseCase, GetReordersResponse getReordersResponse,
      SelectReorderUseCase selectReorderUseCase, InitVenueMapper initVenueMapper,
      InitMenuItemsResponse initMenuItemsResponse,
      GetBasketInformationResponse getBasketInformationResponse,
      BasketButtonPressedResponse basketButtonPressedResponse) {
    // Passes the twenty arguments straight through in parameter order.
    // updateSelectedOrderTypeUseCase lands seventh, the same slot that
    // updateSelectedOrderTypeProvider fills in get.
    return new MenuViewModel(savedStateHandle, menuStateMapper, getVenueCurrencyUseCase, getDeliveryMethodPreferenceUseCase, getUpdateMenusStatusUseCase, getOnlineOrderingVenueUseCase, updateSelectedOrderTypeUseCase, updateVenueDetailUseCase, updateSelectedVenueUseCase, getAvailableOrderTypesUseCase, getSelectedOrderTypeUseCase, updateOrderTypeByPreferredUseCase, updateSelectedRewardResponse, getSelectedOfferUseCase, getReordersResponse, selectReorderUseCase, initVenueMapper, initMenuItemsResponse, getBasketInformationResponse, basketButtonPressedResponse);
  }
}
