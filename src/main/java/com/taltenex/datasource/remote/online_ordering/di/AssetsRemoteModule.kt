/*
 * Builds the Retrofit client for AssetsApi. A qualified credentials interceptor is created from
 * LocalCache and added to the common OkHttpClient builder. The resulting client is combined with
 * the common converters and the result call adapter.
 */
package com.taltenex.datasource.remote.online_ordering.di

import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.datasource.remote.common.annotation.CommonQualifier
import com.taltenex.datasource.remote.common.interceptor.EmbargoAssetCredentialsInterceptor
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory
import com.taltenex.datasource.remote.online_ordering.annotation.AssetApiAnnotation
import com.taltenex.datasource.remote.online_ordering.api.AssetsApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.taltenex.datasource.remote.common.constants.hostUrl

@Module
@InstallIn(SingletonComponent::class)
class AssetsRemoteModule {
    /**
     * Qualified with AssetApiAnnotation so it is kept apart from other interceptors, and created
     * once per singleton component.
     */
    @AssetApiAnnotation
    @Provides
    @Singleton
    internal fun providesEmbargoCredentialsInterceptor(
        localCache: LocalCache,
    ): EmbargoAssetCredentialsInterceptor = EmbargoAssetCredentialsInterceptor(localCache)

    /**
     * The interceptor is added before build, so every request made through AssetsApi passes
     * through it.
     */
    @AssetApiAnnotation
    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        @CommonQualifier builder: OkHttpClient.Builder,
        @AssetApiAnnotation embargoCredentialsInterceptor: EmbargoAssetCredentialsInterceptor,
    ): OkHttpClient =
        builder.addInterceptor(embargoCredentialsInterceptor)
            .build()

    /**
     * Retrofit asks converter factories in the order they were added, so EmbargoBodyFactory gets
     * the first chance at a type and converterFactory only handles what it declines.
     */
    @Provides
    @Singleton
    internal fun provideAssetRemoteApi(
        @AssetApiAnnotation client: OkHttpClient,
        @CommonQualifier converterFactory: Converter.Factory,
        resultCallAdapterFactory: ParametricCallAdapterFactory,
        @CommonQualifier embargoBodyFactory: EmbargoBodyFactory,
    ): AssetsApi = Retrofit.Builder()
        .client(client)
        .addConverterFactory(embargoBodyFactory)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(resultCallAdapterFactory)
        .baseUrl(hostUrl("https://api-assets.example"))
        .build()
        .create(AssetsApi::class.java)
}
