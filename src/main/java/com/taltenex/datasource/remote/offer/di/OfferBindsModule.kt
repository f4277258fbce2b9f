/*
 * Hilt module installed in SingletonComponent that makes OfferRemoteDataSource the implementation
 * injected wherever OfferRemote is requested, so @Binds needs no provider body.
 */
package com.taltenex.datasource.remote.offer.di

import com.taltenex.data.repository.offer_repository.OfferRemote
import com.taltenex.datasource.remote.offer.datasource.OfferRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OfferBindsModule {

    @Binds
    internal abstract fun bindsOfferRemote(offerRemoteDataSource: OfferRemoteDataSource): OfferRemote
}
