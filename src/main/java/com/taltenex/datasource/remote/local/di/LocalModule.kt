/*
 * Provides the LocalApi Retrofit service from the builder qualified as EmbargoApiV2, so handshake
 * calls share that builder's base URL and converters.
 */
package com.taltenex.datasource.remote.local.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.local.api.LocalApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object LocalModule {

    /**
     * Because of the Singleton scope, build() and create() run once, and every injection shares
     * that instance.
     */
    @Provides
    @Singleton
    internal fun provideLocalRemoteApi(
        @EmbargoApiV2 builder: Retrofit.Builder
    ): LocalApi = builder
        .build()
        .create(LocalApi::class.java)
}
