/*
 * Builds SearchAddressViewModel instances for Dagger. The constructor receives a device-location
 * use case, the GoogleAutoCompletePlaces dependency and the places-to-contact-details mapper. The
 * event bus and embargo error mapper are then set on the new object through the base view model's
 * member injector. Providers are stored rather than values, so each dependency is resolved only
 * when get() runs.
 */
package com.taltenex.select_address.ui.search_address;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.GetDeviceLocationUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.select_address.api.GoogleAutoCompletePlaces;
import com.taltenex.select_address.mapper.PlacesToContactDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  private final Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider;

  private final Provider<GoogleAutoCompletePlaces> googleAutoCompletePlacesProvider;

  private final Provider<PlacesToContactDetailsMapper> placesToContactDetailsMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public SearchAddressViewModel_Factory(
      Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider,
      Provider<GoogleAutoCompletePlaces> googleAutoCompletePlacesProvider,
      Provider<PlacesToContactDetailsMapper> placesToContactDetailsMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getDeviceLocationUseCaseProvider = getDeviceLocationUseCaseProvider;
    this.googleAutoCompletePlacesProvider = googleAutoCompletePlacesProvider;
    this.placesToContactDetailsMapperProvider = placesToContactDetailsMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    // The view model must exist before its base members can be written. Its constructor therefore
    // runs with the event bus and error mapper still unset and cannot use them.
    SearchAddressViewModel instance = newInstance(getDeviceLocationUseCaseProvider.get(), googleAutoCompletePlacesProvider.get(), placesToContactDetailsMapperProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    // Each call builds a new view model; whether its dependencies are shared across calls depends
    // on how their providers are bound.
    return instance;
  }

  public static SearchAddressViewModel_Factory create(
      Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider,
      Provider<GoogleAutoCompletePlaces> googleAutoCompletePlacesProvider,
      Provider<PlacesToContactDetailsMapper> placesToContactDetailsMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    // Forwards to the constructor with the providers in declaration order: location use case,
    // places, mapper, event bus, error mapper.
    return new SearchAddressViewModel_Factory(getDeviceLocationUseCaseProvider, googleAutoCompletePlacesProvider, placesToContactDetailsMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  public static SearchAddressViewModel newInstance(GetDeviceLocationUseCase getDeviceLocationUseCase,
      GoogleAutoCompletePlaces googleAutoCompletePlaces,
      PlacesToContactDetailsMapper placesToContactDetailsMapper) {
    // Unlike get(), this does no member injection, so the base event bus and error mapper are not
    // set here.
    return new SearchAddressViewModel(getDeviceLocationUseCase, googleAutoCompletePlaces, placesToContactDetailsMapper);
  }
}
