/*
 * Produces VenueRepositoryImpl instances for Dagger from a cache, a remote source, a venue mapper
 * and a venue summary mapper. The four providers are stored untouched and resolved in that order
 * on each get() call, which hands the values to newInstance to construct a new repository.
 */
package com.taltenex.data;

import com.taltenex.data.mapper.VenueMapper;
import com.taltenex.data.mapper.VenueSummaryMapper;
import com.taltenex.data.repository.venue_repository.VenueCache;
import com.taltenex.data.repository.venue_repository.VenueRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueRepositoryImpl_Factory implements Factory<VenueRepositoryImpl> {
  private final Provider<VenueCache> venueCacheProvider;

  private final Provider<VenueRemote> venueRemoteProvider;

  private final Provider<VenueMapper> venueMapperProvider;

  /**
   * Held separately from venueMapperProvider because the repository takes both mapper types as
   * distinct constructor arguments.
   */
  private final Provider<VenueSummaryMapper> venueSummaryMapperProvider;

  public VenueRepositoryImpl_Factory(Provider<VenueCache> venueCacheProvider,
      Provider<VenueRemote> venueRemoteProvider, Provider<VenueMapper> venueMapperProvider,
      Provider<VenueSummaryMapper> venueSummaryMapperProvider) {
    this.venueCacheProvider = venueCacheProvider;
    this.venueRemoteProvider = venueRemoteProvider;
    this.venueMapperProvider = venueMapperProvider;
    this.venueSummaryMapperProvider = venueSummaryMapperProvider;
  }

  @Override
  public VenueRepositoryImpl get() {
    // Resolution follows argument order; a failing provider stops the later ones from being
    // called, and no repository is returned.
    return newInstance(venueCacheProvider.get(), venueRemoteProvider.get(), venueMapperProvider.get(), venueSummaryMapperProvider.get());
  }

  public static VenueRepositoryImpl_Factory create(Provider<VenueCache> venueCacheProvider,
      Provider<VenueRemote> venueRemoteProvider, Provider<VenueMapper> venueMapperProvider,
      Provider<VenueSummaryMapper> venueSummaryMapperProvider) {
    return new VenueRepositoryImpl_Factory(venueCacheProvider, venueRemoteProvider, venueMapperProvider, venueSummaryMapperProvider);
  }

  public static VenueRepositoryImpl newInstance(VenueCache venueCache, VenueRemote venueRemote,
      VenueMapper venueMapper, VenueSummaryMapper venueSummaryMapper) {
    return new VenueRepositoryImpl(venueCache, venueRemote, venueMapper, venueSummaryMapper);
  }
}
