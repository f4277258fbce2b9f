/*
 * Creates VenuePreviewModelMapper objects for Dagger, each with an OfferCardModelMapper
 * dependency; LoyaltySchemeMapper_Factory in turn needs this mapper. create() only stores the
 * provider, and get() resolves it and calls the constructor through newInstance().
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenuePreviewModelMapper_Factory implements Factory<VenuePreviewModelMapper> {
  private final Provider<OfferCardModelMapper> offerCardModelMapperProvider;

  public VenuePreviewModelMapper_Factory(
      Provider<OfferCardModelMapper> offerCardModelMapperProvider) {
    this.offerCardModelMapperProvider = offerCardModelMapperProvider;
  }

  @Override
  public VenuePreviewModelMapper get() {
    return newInstance(offerCardModelMapperProvider.get());
  }

  public static VenuePreviewModelMapper_Factory create(
      Provider<OfferCardModelMapper> offerCardModelMapperProvider) {
    return new VenuePreviewModelMapper_Factory(offerCardModelMapperProvider);
  }

  public static VenuePreviewModelMapper newInstance(OfferCardModelMapper offerCardModelMapper) {
    // Can be used without a provider when a mapper is already at hand.
    return new VenuePreviewModelMapper(offerCardModelMapper);
  }
}
