/*
 * Provides one TippingApi for the app, created from the Retrofit builder qualified with
 * EmbargoApiV4, so tipping calls use that builder's base URL and converters.
 */
package com.taltenex.remote.di

import com.taltenex.datasource.remote.embargo_api.v4.annotation.EmbargoApiV4
import com.taltenex.remote.api.TippingApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TippingRemoteModule {

    @[Provides Singleton]
    /**
     * Each call builds a new Retrofit instance; the Singleton scope makes this run once per
     * component.
     */
    internal fun provideTippingApi(@EmbargoApiV4 builder: Retrofit.Builder): TippingApi {
        return builder.build().create(TippingApi::class.java)
    }
}
