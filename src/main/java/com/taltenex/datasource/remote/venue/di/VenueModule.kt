/*
 * Supplies one VenueApi for the app: the Retrofit builder qualified by EmbargoApiV2 is built, and
 * Retrofit generates the implementation from VenueApi's annotations.
 */
package com.taltenex.datasource.remote.venue.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.venue.api.VenueApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object VenueModule {

    @Provides
    @Singleton
    internal fun provideVenueApi(@EmbargoApiV2 builder: Retrofit.Builder): VenueApi =
        builder.build().create(VenueApi::class.java)
}
