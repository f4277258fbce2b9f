/*
 * Wires the OnlineOrderingApi client as a chain. OnlineOrderingAdditionalBodyFactory feeds an
 * AdditionalBodyFactory, which together with LocalCache builds the
 * EmbargoV2CredentialsInterceptor. That interceptor is added to the common OkHttpClient builder,
 * and the built client backs the Retrofit instance. Each link is a singleton, tagged with
 * OnlineOrderingAnnotation where its type could clash with other modules.
 */
package com.taltenex.datasource.remote.online_ordering.di

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory
import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.datasource.remote.common.annotation.CommonQualifier
import com.taltenex.datasource.remote.common.config.JSON_MEDIA_TYPE
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory
import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor
import com.taltenex.datasource.remote.online_ordering.annotation.OnlineOrderingAnnotation
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.provider.OnlineOrderingAdditionalBodyFactory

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
object OnlineOrderingRemoteModule {
    /**
     * Receives the qualified AdditionalBodyFactory from providesAdditionalBodyFactory at the end
     * of this object, so dropping the qualifier on either side breaks the graph.
     */
    @OnlineOrderingAnnotation
    @Provides
    @Singleton
    fun providesEmbargoCredentialsInterceptor(
        localCache: LocalCache,
        @OnlineOrderingAnnotation additionalBodyFactory: AdditionalBodyFactory,
    ): EmbargoV2CredentialsInterceptor =
        EmbargoV2CredentialsInterceptor(localCache, additionalBodyFactory)

    /**
     * Same pattern as the assets client, but adds the EmbargoV2 interceptor instead.
     */
    @OnlineOrderingAnnotation
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @CommonQualifier builder: OkHttpClient.Builder,
        @OnlineOrderingAnnotation embargoV2CredentialsInterceptor: EmbargoV2CredentialsInterceptor,
    ): OkHttpClient =
        builder.addInterceptor(embargoV2CredentialsInterceptor)
            .build()

    /**
     * As in the assets module, EmbargoBodyFactory is consulted before converterFactory because of
     * the order they are added.
     */
    @Provides
    @Singleton
    internal fun provideOnlineOrderingRemoteApi(
        @OnlineOrderingAnnotation client: OkHttpClient,
        @CommonQualifier converterFactory: Converter.Factory,
        resultCallAdapterFactory: ParametricCallAdapterFactory,
        @CommonQualifier embargoBodyFactory: EmbargoBodyFactory,
    ): OnlineOrderingApi = Retrofit.Builder()
        .client(client)
        .addConverterFactory(embargoBodyFactory)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(resultCallAdapterFactory)
        .baseUrl(hostUrl("https://order-api.example"))
        .build()
        .create(OnlineOrderingApi::class.java)

    /**
     * The lambda defers the work: onlineOrderingAdditionalBodyFactory.invoke() runs each time
     * AdditionalBodyFactory calls the lambda, not once when this singleton is provided.
     */
    @OnlineOrderingAnnotation
    @Provides
    @Singleton
    internal fun providesAdditionalBodyFactory(
        onlineOrderingAdditionalBodyFactory: OnlineOrderingAdditionalBodyFactory,
    ): AdditionalBodyFactory = AdditionalBodyFactory(JSON_MEDIA_TYPE) {
        // The lambda returns the result of this invoke() call as its value.
        onlineOrderingAdditionalBodyFactory
            .invoke()
    }
}
