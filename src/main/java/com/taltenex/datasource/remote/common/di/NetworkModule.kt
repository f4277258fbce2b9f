package com.taltenex.datasource.remote.common.di

import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory
import com.taltenex.common_remote.logger.EmbargoLogInterceptor
import com.taltenex.datasource.remote.common.annotation.CommonQualifier
import com.taltenex.datasource.remote.common.config.JSON_MEDIA_TYPE
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import timber.log.Timber

/**
 * What every Retrofit client shares. The builders are unscoped: each client gets a fresh one, so
 * the interceptors one client adds never reach another.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    @CommonQualifier
    @Provides
    fun provideConverterFactory(json: Json): Converter.Factory = json.asConverterFactory(JSON_MEDIA_TYPE)

    @CommonQualifier
    @Provides
    fun provideEmbargoBodyFactory(json: Json): EmbargoBodyFactory = EmbargoBodyFactory(JSON_MEDIA_TYPE, json)

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Calls made through an API method annotated with LogTypes are logged (the log client has its
     * own builder, so log calls are never logged again).
     */
    @CommonQualifier
    @Provides
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(EmbargoLogInterceptor { Timber.i(it) })

    @CommonQualifier
    @Provides
    fun provideRetrofitBuilder(
        @CommonQualifier converterFactory: Converter.Factory,
        resultCallAdapterFactory: ParametricCallAdapterFactory,
        @CommonQualifier embargoBodyFactory: EmbargoBodyFactory,
    ): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(embargoBodyFactory)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(resultCallAdapterFactory)
}
