/*
 * Builds VenueSearchViewModel instances for Dagger in two stages. Each get() takes one value from
 * each of five providers. It passes three to the constructor, then hands the event bus and error
 * mapper to BaseViewModel_MembersInjector to set inherited fields. That order is required: the
 * object must exist before those fields can be set, so they are absent while the constructor runs.
 * create() stores the providers once, and newInstance() builds the object without the member
 * injection.
 */
package com.taltenex.venue.ui.search;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.venue.domain.usecase.UpdateSetLocationUseCase;
import com.taltenex.venue.ui.search.response.GetUserSetLocationResponse;
import com.taltenex.venue.ui.search.response.GetVenuesResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueSearchViewModel_Factory implements Factory<VenueSearchViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() asks them again; whether that
   * returns a new or shared object depends on each binding's scope.
   */
  private final Provider<GetVenuesResponse> getVenuesResponseProvider;

  private final Provider<UpdateSetLocationUseCase> updateSetLocationUseCaseProvider;

  private final Provider<GetUserSetLocationResponse> getUserSetLocationResponseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public VenueSearchViewModel_Factory(
      Provider<GetVenuesResponse> getVenuesResponseProvider,
      Provider<UpdateSetLocationUseCase> updateSetLocationUseCaseProvider,
      Provider<GetUserSetLocationResponse> getUserSetLocationResponseProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getVenuesResponseProvider = getVenuesResponseProvider;
    this.updateSetLocationUseCaseProvider = updateSetLocationUseCaseProvider;
    this.getUserSetLocationResponseProvider = getUserSetLocationResponseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public VenueSearchViewModel get() {
    // Java evaluates the three provider calls left to right, and an exception from any of them
    // ends the build before injection starts.
    VenueSearchViewModel instance = newInstance(getVenuesResponseProvider.get(), updateSetLocationUseCaseProvider.get(), getUserSetLocationResponseProvider.get());
    // From here on the event bus is in place; code in the constructor could not have used it.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static VenueSearchViewModel_Factory create(
      Provider<GetVenuesResponse> getVenuesResponseProvider,
      Provider<UpdateSetLocationUseCase> updateSetLocationUseCaseProvider,
      Provider<GetUserSetLocationResponse> getUserSetLocationResponseProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new VenueSearchViewModel_Factory(getVenuesResponseProvider, updateSetLocationUseCaseProvider, getUserSetLocationResponseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Passes constructor arguments only, so the returned object has had no event bus or error mapper
   * injected by this method.
   */
  public static VenueSearchViewModel newInstance(GetVenuesResponse getVenuesResponse,
      UpdateSetLocationUseCase updateSetLocationUseCase,
      GetUserSetLocationResponse getUserSetLocationResponse) {
    return new VenueSearchViewModel(getVenuesResponse, updateSetLocationUseCase, getUserSetLocationResponse);
  }
}
