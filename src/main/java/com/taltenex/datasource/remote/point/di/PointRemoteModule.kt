/*
 * Builds the point API from the Retrofit builder qualified by the embargo v2 annotation.
 */
package com.taltenex.datasource.remote.point.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.point.api.PointApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object PointRemoteModule {

    /**
     * Singleton scope keeps one API proxy for the app, and the builder is finished here, so its
     * setup must already be complete.
     */
    @Singleton
    @Provides
    internal fun providePointRemoteRemoteApi(
        @EmbargoApiV2 builder: Retrofit.Builder
    ): PointApi =
        builder
            .build()
            .create(PointApi::class.java)


}
