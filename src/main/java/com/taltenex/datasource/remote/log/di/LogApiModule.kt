/*
 * Provides the Retrofit API used to send logs, with its own HTTP client and base URL, all under
 * the LogApi qualifier. The client provider runs first. The Retrofit.Builder provider then
 * attaches that client and the base URL to the common builder. Last, the API provider builds that
 * builder and creates the EmbargoLogApi implementation. The qualifier keeps these bindings apart
 * from the other clients and builders in the singleton graph.
 */
package com.taltenex.datasource.remote.log.di

import com.taltenex.datasource.remote.common.annotation.CommonQualifier
import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor
import com.taltenex.datasource.remote.log.api.EmbargoLogApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.taltenex.datasource.remote.common.constants.hostUrl

@Module
@InstallIn(SingletonComponent::class)
internal object LogApiModule {
    @Provides
    @Singleton
    fun provideEmbargoLogApi(
        @LogApi
        builder: Retrofit.Builder
    ): EmbargoLogApi = builder.build().create(EmbargoLogApi::class.java)

    /**
     * Returns a configured builder, not a built Retrofit, so the build happens in
     * provideEmbargoLogApi.
     */
    @LogApi
    @Provides
    @Singleton
    internal fun provideRetrofit(
        @CommonQualifier
        builder: Retrofit.Builder,
        @LogApi
        client: OkHttpClient
    ): Retrofit.Builder {
        return builder
            .client(client)
            .baseUrl(hostUrl("https://log.sample-service.example"))
    }

    /**
     * This provider has no singleton scope, so each injection builds a new client. Every request
     * goes through the credentials interceptor, and each timeout is 120 seconds.
     */
    @LogApi
    @Provides
    internal fun provideOkHttpClientBuilder(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @EmbargoApiV2
        embargoV2CredentialsInterceptor: EmbargoV2CredentialsInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(embargoV2CredentialsInterceptor)
            .writeTimeout(120, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .build()
    }
}
