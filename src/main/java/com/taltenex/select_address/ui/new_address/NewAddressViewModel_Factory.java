/*
 * Builds NewAddressViewModel instances for Dagger. The constructor receives a saved-state handle,
 * the address use case and the new-address mapper. The event bus and embargo error mapper are then
 * set on the finished object through the base view model's member injector. Providers are stored
 * rather than values, so each dependency is resolved only when get() runs, not when the factory is
 * created.
 */
package com.taltenex.select_address.ui.new_address;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.select_address.domain.usecase.GetAddressUseCase;
import com.taltenex.select_address.mapper.OnlineOrderingNewAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddressViewModel_Factory implements Factory<NewAddressViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<OnlineOrderingNewAddressMapper> onlineOrderingAddressMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public NewAddressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<OnlineOrderingNewAddressMapper> onlineOrderingAddressMapperProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.onlineOrderingAddressMapperProvider = onlineOrderingAddressMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public NewAddressViewModel get() {
    // Construction must come first because the two base members can only be written into an
    // existing object. As a result, the constructor runs while the event bus and error mapper are
    // still unset and cannot rely on them.
    NewAddressViewModel instance = newInstance(savedStateHandleProvider.get(), getAddressUseCaseProvider.get(), onlineOrderingAddressMapperProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    // Each call returns a new view model; whether the dependencies inside it are shared across
    // calls depends on how their providers are bound.
    return instance;
  }

  public static NewAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<OnlineOrderingNewAddressMapper> onlineOrderingAddressMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    // Only forwards to the constructor, keeping the provider order: saved state, use case, mapper,
    // event bus, error mapper.
    return new NewAddressViewModel_Factory(savedStateHandleProvider, getAddressUseCaseProvider, onlineOrderingAddressMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  public static NewAddressViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAddressUseCase getAddressUseCase,
      OnlineOrderingNewAddressMapper onlineOrderingAddressMapper) {
    // Unlike get(), this does no member injection.
    return new NewAddressViewModel(savedStateHandle, getAddressUseCase, onlineOrderingAddressMapper);
  }
}
