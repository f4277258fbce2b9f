/*
 * Builds AddressInstructionViewModel objects in two stages. Five providers feed the constructor
 * through newInstance: two use cases for saving addresses and for device location, a use case that
 * finds a location from contact details, a location mapper and a SavedStateHandle. The new
 * instance then receives an event bus and an embargo error mapper through
 * BaseViewModel_MembersInjector. Only get performs both stages; newInstance on its own does not
 * inject those two members.
 */
package com.taltenex.select_address.ui.address_instruction;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.GetDeviceLocationUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.select_address.domain.usecase.GetLocationBasedOnContactDetailsUseCase;
import com.taltenex.select_address.domain.usecase.SaveAddressUseCase;
import com.taltenex.select_address.mapper.LocationToLatLngMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressInstructionViewModel_Factory implements Factory<AddressInstructionViewModel> {
  private final Provider<SaveAddressUseCase> saveAddressUseCaseProvider;

  private final Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider;

  private final Provider<GetLocationBasedOnContactDetailsUseCase> getLocationBasedOnContactDetailsUseCaseProvider;

  private final Provider<LocationToLatLngMapper> locationToLatLngMapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  /**
   * Takes the seven providers in the same order as create. The last two are used for member
   * injection, not for the constructor.
   */
  public AddressInstructionViewModel_Factory(
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider,
      Provider<GetLocationBasedOnContactDetailsUseCase> getLocationBasedOnContactDetailsUseCaseProvider,
      Provider<LocationToLatLngMapper> locationToLatLngMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
    this.getDeviceLocationUseCaseProvider = getDeviceLocationUseCaseProvider;
    this.getLocationBasedOnContactDetailsUseCaseProvider = getLocationBasedOnContactDetailsUseCaseProvider;
    this.locationToLatLngMapperProvider = locationToLatLngMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public AddressInstructionViewModel get() {
    // The constructor dependencies are resolved and the object is created first, because member
    // injection needs an existing instance to set values on.
    AddressInstructionViewModel instance = newInstance(saveAddressUseCaseProvider.get(), getDeviceLocationUseCaseProvider.get(), getLocationBasedOnContactDetailsUseCaseProvider.get(), locationToLatLngMapperProvider.get(), savedStateHandleProvider.get());
    // The event bus and error mapper are set only after construction, so the constructor cannot
    // use them. Each one is resolved from its provider once per get.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static AddressInstructionViewModel_Factory create(
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<GetDeviceLocationUseCase> getDeviceLocationUseCaseProvider,
      Provider<GetLocationBasedOnContactDetailsUseCase> getLocationBasedOnContactDetailsUseCaseProvider,
      Provider<LocationToLatLngMapper> locationToLatLngMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new AddressInstructionViewModel_Factory(saveAddressUseCaseProvider, getDeviceLocationUseCaseProvider, getLocationBasedOnContactDetailsUseCaseProvider, locationToLatLngMapperProvider, savedStateHandleProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Accepts only the five constructor arguments. A view model made here gets no event bus or error
   * mapper unless the caller also runs the members injector.
   */
  public static AddressInstructionViewModel newInstance(SaveAddressUseCase saveAddressUseCase,
      GetDeviceLocationUseCase getDeviceLocationUseCase,
      GetLocationBasedOnContactDetailsUseCase getLocationBasedOnContactDetailsUseCase,
      LocationToLatLngMapper locationToLatLngMapper, SavedStateHandle savedStateHandle) {
    return new AddressInstructionViewModel(saveAddressUseCase, getDeviceLocationUseCase, getLocationBasedOnContactDetailsUseCase, locationToLatLngMapper, savedStateHandle);
  }
}
