/*
 * Hilt module that builds OfferApi from the Retrofit.Builder carrying the @EmbargoApiV2 qualifier.
 */
package com.taltenex.datasource.remote.offer.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.offer.api.OfferApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object OfferModule {

    @Provides
    @Singleton
    internal fun provideEmbargoApi(@EmbargoApiV2 builder: Retrofit.Builder): OfferApi {
        return builder.build().create(OfferApi::class.java)
    }
}
