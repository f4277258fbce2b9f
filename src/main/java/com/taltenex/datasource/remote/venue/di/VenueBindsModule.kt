/*
 * Tells Hilt to satisfy every VenueRemote injection in the singleton component with
 * VenueRemoteDataSource, so callers of VenueRemote never depend on this class directly.
 */
package com.taltenex.datasource.remote.venue.di

import com.taltenex.data.repository.venue_repository.VenueRemote
import com.taltenex.datasource.remote.venue.datasource.VenueRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class VenueBindsModule {

    @Binds
    internal abstract fun bindsVenueRemote(venueRemoteDataSource: VenueRemoteDataSource): VenueRemote
}
