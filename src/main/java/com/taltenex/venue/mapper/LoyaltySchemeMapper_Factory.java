/*
 * Assembles LoyaltySchemeMapper instances for Dagger from two other mappers: a
 * VenuePreviewModelMapper and a LoyaltyCardMapper. create() stores the providers in a new factory,
 * and get() resolves both and calls the two-argument constructor through newInstance().
 */
package com.taltenex.venue.mapper;

import com.taltenex.ui_common.mapper.LoyaltyCardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySchemeMapper_Factory implements Factory<LoyaltySchemeMapper> {
  /**
   * Resolving this provider gives a mapper that itself depends on an OfferCardModelMapper, as set
   * out in VenuePreviewModelMapper_Factory.
   */
  private final Provider<VenuePreviewModelMapper> venuePreviewModelMapperProvider;

  private final Provider<LoyaltyCardMapper> loyaltyCardMapperProvider;

  public LoyaltySchemeMapper_Factory(
      Provider<VenuePreviewModelMapper> venuePreviewModelMapperProvider,
      Provider<LoyaltyCardMapper> loyaltyCardMapperProvider) {
    this.venuePreviewModelMapperProvider = venuePreviewModelMapperProvider;
    this.loyaltyCardMapperProvider = loyaltyCardMapperProvider;
  }

  @Override
  public LoyaltySchemeMapper get() {
    // Each call builds a new LoyaltySchemeMapper, with the preview mapper resolved first.
    return newInstance(venuePreviewModelMapperProvider.get(), loyaltyCardMapperProvider.get());
  }

  public static LoyaltySchemeMapper_Factory create(
      Provider<VenuePreviewModelMapper> venuePreviewModelMapperProvider,
      Provider<LoyaltyCardMapper> loyaltyCardMapperProvider) {
    return new LoyaltySchemeMapper_Factory(venuePreviewModelMapperProvider, loyaltyCardMapperProvider);
  }

  public static LoyaltySchemeMapper newInstance(
      VenuePreviewModelMapper venuePreviewModelMapper, LoyaltyCardMapper loyaltyCardMapper) {
    return new LoyaltySchemeMapper(venuePreviewModelMapper, loyaltyCardMapper);
  }
}
