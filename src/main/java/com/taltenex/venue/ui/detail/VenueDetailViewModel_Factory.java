/*
 * Builds VenueDetailViewModel instances for Dagger. The constructor stores six providers. get()
 * draws four of them to construct the view model through newInstance and then sets the event bus
 * and error mapper through BaseViewModel_MembersInjector on the finished object. Field injection
 * must follow construction, since it needs an existing instance. create is a static route to the
 * same constructor.
 */
package com.taltenex.venue.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.venue.domain.usecase.GetVenueDetailUseCase;
import com.taltenex.venue.mapper.VenueDetailModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueDetailViewModel_Factory implements Factory<VenueDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The one dependency of a plain type. Its value becomes the second constructor argument, between
   * the saved state handle and the use case.
   */
  private final Provider<String> googleApiKeyProvider;

  private final Provider<GetVenueDetailUseCase> getVenueDetailUseCaseProvider;

  private final Provider<VenueDetailModelMapper> venueDetailModelMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public VenueDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<String> googleApiKeyProvider,
      Provider<GetVenueDetailUseCase> getVenueDetailUseCaseProvider,
      Provider<VenueDetailModelMapper> venueDetailModelMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.googleApiKeyProvider = googleApiKeyProvider;
    this.getVenueDetailUseCaseProvider = getVenueDetailUseCaseProvider;
    this.venueDetailModelMapperProvider = venueDetailModelMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public VenueDetailViewModel get() {
    // Every get() call queries all four providers again, so each view model receives whatever the
    // providers return at that moment. The String value is passed through as is.
    VenueDetailViewModel instance = newInstance(savedStateHandleProvider.get(), googleApiKeyProvider.get(), getVenueDetailUseCaseProvider.get(), venueDetailModelMapperProvider.get());
    // These assignments happen after construction, so code in the VenueDetailViewModel constructor
    // cannot count on the event bus or error mapper being present.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());

    return instance;
  }

  public static VenueDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<String> googleApiKeyProvider,
      Provider<GetVenueDetailUseCase> getVenueDetailUseCaseProvider,
      Provider<VenueDetailModelMapper> venueDetailModelMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new VenueDetailViewModel_Factory(savedStateHandleProvider, googleApiKeyProvider, getVenueDetailUseCaseProvider, venueDetailModelMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Creates the view model from ready values only. The event bus and error mapper stay unset
   * unless a caller injects them afterwards, as get() does.
   */
  public static VenueDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      String googleApiKey, GetVenueDetailUseCase getVenueDetailUseCase,
      VenueDetailModelMapper venueDetailModelMapper) {
    return new VenueDetailViewModel(savedStateHandle, googleApiKey, getVenueDetailUseCase, venueDetailModelMapper);
  }
}
