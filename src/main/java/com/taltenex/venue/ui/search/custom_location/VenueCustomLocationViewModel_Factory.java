/*
 * Builds VenueCustomLocationViewModel instances for Dagger. Each get() takes the user-set-location
 * use case, the update use case and the autocomplete-to-location mapper from providers and passes
 * them to the constructor. It then sets the inherited event bus and error mapper through
 * BaseViewModel_MembersInjector. Injection must follow construction, so those two fields are
 * absent while the constructor body runs. create() stores the five providers once, and
 * newInstance() builds the object without member injection.
 */
package com.taltenex.venue.ui.search.custom_location;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.GetUserSetLocationUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.venue.domain.usecase.UpdateSetLocationUseCase;
import com.taltenex.venue.mapper.AutoCompleteToCustomLocationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueCustomLocationViewModel_Factory implements Factory<VenueCustomLocationViewModel> {
  /**
   * Providers are kept rather than values, so every get() resolves them again; a new or shared
   * object results depending on each binding's scope.
   */
  private final Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider;

  private final Provider<UpdateSetLocationUseCase> updateSetLocationUseCaseProvider;

  private final Provider<AutoCompleteToCustomLocationMapper> autoCompleteToCustomLocationMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public VenueCustomLocationViewModel_Factory(
      Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider,
      Provider<UpdateSetLocationUseCase> updateSetLocationUseCaseProvider,
      Provider<AutoCompleteToCustomLocationMapper> autoCompleteToCustomLocationMapperProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getUserSetLocationUseCaseProvider = getUserSetLocationUseCaseProvider;
    this.updateSetLocationUseCaseProvider = updateSetLocationUseCaseProvider;
    this.autoCompleteToCustomLocationMapperProvider = autoCompleteToCustomLocationMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public VenueCustomLocationViewModel get() {
    // Arguments are evaluated left to right in parameter order, and if any provider throws, no
    // instance is returned and nothing is injected.
    VenueCustomLocationViewModel instance = newInstance(getUserSetLocationUseCaseProvider.get(), updateSetLocationUseCaseProvider.get(), autoCompleteToCustomLocationMapperProvider.get());
    // The error mapper is injected next, so both inherited fields are set before the instance is
    // returned.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static VenueCustomLocationViewModel_Factory create(
      Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider,
      Provider<UpdateSetLocationUseCase> updateSetLocationUseCaseProvider,
      Provider<AutoCompleteToCustomLocationMapper> autoCompleteToCustomLocationMapperProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new VenueCustomLocationViewModel_Factory(getUserSetLocationUseCaseProvider, updateSetLocationUseCaseProvider, autoCompleteToCustomLocationMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Calls the constructor only, so a caller using this directly gets an object whose event bus and
   * error mapper this method has not set.
   */
  public static VenueCustomLocationViewModel newInstance(
      GetUserSetLocationUseCase getUserSetLocationUseCase,
      UpdateSetLocationUseCase updateSetLocationUseCase,
      AutoCompleteToCustomLocationMapper autoCompleteToCustomLocationMapper) {
    return new VenueCustomLocationViewModel(getUserSetLocationUseCase, updateSetLocationUseCase, autoCompleteToCustomLocationMapper);
  }
}
