/*
 * Builds LoyaltySchemeViewModel instances for Dagger in two stages. Each get call asks all eight
 * providers for a value. Six of those values go to the constructor through newInstance. The
 * remaining two, an EventBus and an EmbargoErrorMapper, are then set on the base view model
 * through BaseViewModel_MembersInjector. The public constructor and create only store the
 * providers, so no dependency is resolved until get runs. EventBus comes from two separate
 * providers, one for the constructor argument and one for the base member. Whether both end up as
 * the same object depends on what those two providers return.
 */
package com.taltenex.venue.ui.loyalty_scheme;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.RemoveFromFavoriteUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.venue.domain.usecase.AddToFavoriteUseCase;
import com.taltenex.venue.domain.usecase.UpdatePreferredDeliveryTypeUseCase;
import com.taltenex.venue.ui.loyalty_scheme.response.GetLoyaltySchemeDataResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySchemeViewModel_Factory implements Factory<LoyaltySchemeViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLoyaltySchemeDataResponse> getLoyaltySchemeDataResponseProvider;

  private final Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider;

  private final Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider;

  private final Provider<UpdatePreferredDeliveryTypeUseCase> updatePreferredDeliveryTypeUseCaseProvider;

  /**
   * Second EventBus source, read only for the base-class member set after construction; the
   * constructor argument comes from eventBusProvider instead.
   */
  private final Provider<EventBus> eventBusProvider2;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public LoyaltySchemeViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoyaltySchemeDataResponse> getLoyaltySchemeDataResponseProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider,
      Provider<UpdatePreferredDeliveryTypeUseCase> updatePreferredDeliveryTypeUseCaseProvider,
      Provider<EventBus> eventBusProvider2,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoyaltySchemeDataResponseProvider = getLoyaltySchemeDataResponseProvider;
    this.addToFavoriteUseCaseProvider = addToFavoriteUseCaseProvider;
    this.removeFromFavoriteUseCaseProvider = removeFromFavoriteUseCaseProvider;
    this.updatePreferredDeliveryTypeUseCaseProvider = updatePreferredDeliveryTypeUseCaseProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public LoyaltySchemeViewModel get() {
    // Java evaluates these arguments left to right in the order written, so if a provider throws,
    // the providers after it are never called and no instance is built.
    LoyaltySchemeViewModel instance = newInstance(eventBusProvider.get(), savedStateHandleProvider.get(), getLoyaltySchemeDataResponseProvider.get(), addToFavoriteUseCaseProvider.get(), removeFromFavoriteUseCaseProvider.get(), updatePreferredDeliveryTypeUseCaseProvider.get());
    // These two members are assigned only after the constructor has returned, so the constructor
    // cannot rely on this factory having set them yet.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider2.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor. eventBusProvider and eventBusProvider2 share a
   * type, so swapping them still compiles but sends each EventBus to the other destination.
   */
  public static LoyaltySchemeViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoyaltySchemeDataResponse> getLoyaltySchemeDataResponseProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider,
      Provider<UpdatePreferredDeliveryTypeUseCase> updatePreferredDeliveryTypeUseCaseProvider,
      Provider<EventBus> eventBusProvider2,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new LoyaltySchemeViewModel_Factory(eventBusProvider, savedStateHandleProvider, getLoyaltySchemeDataResponseProvider, addToFavoriteUseCaseProvider, removeFromFavoriteUseCaseProvider, updatePreferredDeliveryTypeUseCaseProvider, eventBusProvider2, embargoErrorMapperProvider);
  }

  /**
   * Calls only the constructor, with no member injection. An instance built here alone does not
   * receive the base EventBus and EmbargoErrorMapper that get sets;
   * LoyaltySchemeViewModel_MembersInjector.injectMembers supplies them.
   */
  public static LoyaltySchemeViewModel newInstance(EventBus eventBus, SavedStateHandle savedStateHandle,
      GetLoyaltySchemeDataResponse getLoyaltySchemeDataResponse,
      AddToFavoriteUseCase addToFavoriteUseCase,
      RemoveFromFavoriteUseCase removeFromFavoriteUseCase,
      UpdatePreferredDeliveryTypeUseCase updatePreferredDeliveryTypeUseCase) {
    return new LoyaltySchemeViewModel(eventBus, savedStateHandle, getLoyaltySchemeDataResponse, addToFavoriteUseCase, removeFromFavoriteUseCase, updatePreferredDeliveryTypeUseCase);
  }
}
