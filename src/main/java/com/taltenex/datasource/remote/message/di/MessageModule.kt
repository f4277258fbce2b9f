/*
 * Supplies one app-wide MessageApi built from the Retrofit builder qualified with EmbargoApiV2, so
 * message calls share whatever base URL and converters that builder holds.
 */
package com.taltenex.datasource.remote.message.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.message.api.MessageApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MessageModule {

    @Singleton
    @Provides
    internal fun provideMessageApi(@EmbargoApiV2 builder: Retrofit.Builder): MessageApi {
        // The builder's configuration must be complete before MessageApi is first injected,
        // because it is read only once here.
        return builder
            .build()
            .create(MessageApi::class.java)
    }
}
