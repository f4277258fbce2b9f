package com.taltenex.datasource.remote.local.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.local.api.LocalApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object LocalModule {

    @Provides
    @Singleton
    internal fun provideLocalRemoteApi(
        @EmbargoApiV2 builder: Retrofit.Builder
    ): LocalApi = builder
        .build()
        .create(LocalApi::class.java)
}
