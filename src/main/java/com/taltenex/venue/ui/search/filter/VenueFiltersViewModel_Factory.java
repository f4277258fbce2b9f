/*
 * Builds VenueFiltersViewModel instances on demand from three providers. The saved-state handle
 * goes into the constructor, and the event bus and error mapper are then set on the new instance
 * through BaseViewModel_MembersInjector. Each get() call asks every provider again, so whether
 * instances share dependencies depends on how those providers are scoped.
 */
package com.taltenex.venue.ui.search.filter;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueFiltersViewModel_Factory implements Factory<VenueFiltersViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public VenueFiltersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public VenueFiltersViewModel get() {
    // Construction must come first, because the two injections below set members on an object that
    // already exists; until they run, this instance has not received the event bus or error mapper
    // from this factory.
    VenueFiltersViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static VenueFiltersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new VenueFiltersViewModel_Factory(savedStateHandleProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * This static path runs only the constructor, so a caller using it directly gets an instance
   * without the event bus or error mapper injected.
   */
  public static VenueFiltersViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VenueFiltersViewModel(savedStateHandle);
  }
}
