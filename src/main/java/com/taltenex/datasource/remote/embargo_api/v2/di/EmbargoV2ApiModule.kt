/*
 * Wires the v2 request chain as singletons tagged @EmbargoApiV2. EmbargoApiV2BodyProvider feeds an
 * AdditionalBodyFactory, the credentials interceptor uses that factory to rewrite each request,
 * and the interceptor goes into the client the Retrofit builder uses. The qualifier keeps these
 * bindings apart from other AdditionalBodyFactory, OkHttpClient and Retrofit.Builder bindings.
 */
package com.taltenex.datasource.remote.embargo_api.v2.di

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory
import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.datasource.remote.common.annotation.CommonQualifier
import com.taltenex.datasource.remote.common.config.JSON_MEDIA_TYPE
import com.taltenex.datasource.remote.common.constants.BASE_URL
import com.taltenex.datasource.remote.common.constants.hostUrl
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory
import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor
import com.taltenex.datasource.remote.embargo_api.v2.provider.EmbargoApiV2BodyProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The main (v2) API client: the common OkHttp builder plus the v2 credentials interceptor, and a
 * Retrofit builder on BASE_URL that the v2 API modules build their interfaces from.
 */
@Module
@InstallIn(SingletonComponent::class)
object EmbargoV2ApiModule {

    /**
     * The provider is invoked inside the lambda, not here, so its fields are read each time the
     * factory calls the lambda rather than frozen at creation.
     */
    @EmbargoApiV2
    @Provides
    @Singleton
    fun additionalBodyFactory(
        embargoApiBodyProvider: EmbargoApiV2BodyProvider,
    ): AdditionalBodyFactory = AdditionalBodyFactory(JSON_MEDIA_TYPE) { embargoApiBodyProvider() }

    @EmbargoApiV2
    @Provides
    @Singleton
    fun providesEmbargoCredentialsInterceptor(
        localCache: LocalCache,
        @EmbargoApiV2 additionalBodyFactory: AdditionalBodyFactory,
    ): EmbargoV2CredentialsInterceptor = EmbargoV2CredentialsInterceptor(localCache, additionalBodyFactory)

    /**
     * The common builder already holds the log interceptor, so OkHttp runs it before the
     * credentials interceptor, and it sees the request before its body is replaced.
     */
    @EmbargoApiV2
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @CommonQualifier builder: OkHttpClient.Builder,
        @EmbargoApiV2 embargoV2CredentialsInterceptor: EmbargoV2CredentialsInterceptor,
    ): OkHttpClient = builder.addInterceptor(embargoV2CredentialsInterceptor).build()

    /**
     * Retrofit tries converter factories in the order added, so embargoBodyFactory gets the first
     * chance at each type before the general JSON converter.
     */
    @EmbargoApiV2
    @Provides
    @Singleton
    fun provideEmbargoApiRetrofitRetrofit(
        @EmbargoApiV2 client: OkHttpClient,
        @CommonQualifier converterFactory: Converter.Factory,
        resultCallAdapterFactory: ParametricCallAdapterFactory,
        @CommonQualifier embargoBodyFactory: EmbargoBodyFactory,
    ): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(embargoBodyFactory)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(resultCallAdapterFactory)
        .client(client)
        .baseUrl(hostUrl(BASE_URL))
}
