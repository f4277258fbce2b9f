package com.taltenex.datasource.remote.embargo_api.v4.di

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory
import com.taltenex.common_remote.api.requestbody.AdditionalHeaderFactory
import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.datasource.remote.common.annotation.CommonQualifier
import com.taltenex.datasource.remote.common.config.JSON_MEDIA_TYPE
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory
import com.taltenex.datasource.remote.embargo_api.v4.annotation.EmbargoApiV4
import com.taltenex.datasource.remote.embargo_api.v4.interceptor.EmbargoV4CredentialsInterceptor
import com.taltenex.datasource.remote.embargo_api.v4.provider.EmbargoApiV4BodyProvider
import com.taltenex.datasource.remote.embargo_api.v4.provider.EmbargoApiV4HeaderProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.taltenex.datasource.remote.common.constants.hostUrl

/**
 *
 * An object called `EmbargoV4ApiModule` has been annotated with the `@Module` annotation.
 * In Dagger, a `Module` is a class that provides dependencies to the dependency graph.
 *
 * Inside the `Module`, there are provider methods for the Embargo V4 API objects.
 * These methods are annotated with `@EmbargoApiV4` and `@Singleton`.
 * `@Singleton` ensures that only one instance of the object will be created and used throughout the app.
 *
 *
 * 1. `additionalBodyFactory`: This method provides an instance of `AdditionalBodyFactory` which is responsible
 *    for generating the additional body required for Embargo API requests.
 *    It uses the `EmbargoApiV4BodyProvider` to get the necessary data.
 *
 * 2. `additionalHeaderFactory`: This method provides an instance of `AdditionalHeaderFactory` which is responsible
 *    for generating the additional headers required for Embargo API requests.
 *    It uses the `EmbargoApiV4HeaderProvider` to get the necessary data.
 *
 * 3. `providesEmbargoCredentialsInterceptor`: This method provides an instance of
 *    `EmbargoV4CredentialsInterceptor` which is responsible for adding the required credentials to Embargo API requests.
 *    It uses the `LocalCache`, `AdditionalBodyFactory`, and `AdditionalHeaderFactory` dependencies.
 *
 * 4. `provideOkHttpClient`: This method provides an instance of `OkHttpClient` used for making the actual API requests.
 *    It takes in a `Builder` instance and the `EmbargoV4CredentialsInterceptor` and adds the interceptor to the `OkHttpClient` builder.
 *
 * 5. `provideEmbargoApiRetrofitRetrofit`: This method provides a `Retrofit.Builder` which is used for making the actual network requests.
 *    It takes in an `OkHttpClient`, `Converter.Factory`, `ParametricCallAdapterFactory`,
 *    and `EmbargoBodyFactory` and configures the `Retrofit` builder with the necessary settings to make Embargo API requests.
 */

@Module
@InstallIn(SingletonComponent::class)
object EmbargoV4ApiModule {

  @EmbargoApiV4
  @Provides
  @Singleton
  fun additionalBodyFactory(
    embargoApiBodyProvider: EmbargoApiV4BodyProvider,
  ): AdditionalBodyFactory {
    // The provider is passed as a lambda, so it is invoked whenever the factory calls it, not once
    // here at construction. Bodies are built as JSON.
    return AdditionalBodyFactory(JSON_MEDIA_TYPE) { embargoApiBodyProvider() }
  }

  @EmbargoApiV4
  @Provides
  @Singleton
  fun additionalHeaderFactory(
    embargoApiV4HeaderProvider: EmbargoApiV4HeaderProvider,
  ): AdditionalHeaderFactory {
    // The provider is wrapped in a lambda, so headers come from it each time the factory invokes
    // it.
    return AdditionalHeaderFactory { embargoApiV4HeaderProvider() }
  }

  @EmbargoApiV4
  @Provides
  @Singleton
  fun providesEmbargoCredentialsInterceptor(
    localCache: LocalCache,
    @EmbargoApiV4 additionalBodyFactory: AdditionalBodyFactory,
    @EmbargoApiV4 additionalHeaderFactory: AdditionalHeaderFactory,
  ) =
    EmbargoV4CredentialsInterceptor(localCache, additionalBodyFactory, additionalHeaderFactory)

  @EmbargoApiV4
  @Provides
  @Singleton
  fun provideOkHttpClient(
    @CommonQualifier builder: OkHttpClient.Builder,
    @EmbargoApiV4 embargoV4CredentialsInterceptor: EmbargoV4CredentialsInterceptor,
  ): OkHttpClient {
    // The interceptor is registered as an application interceptor, so it runs once per call,
    // before redirects and retries.
    return builder.addInterceptor(embargoV4CredentialsInterceptor).build()
  }

  /**
   * This returns an unbuilt builder, so consumers still call build() and may adjust settings
   * first. All calls go to the V4 base URL (or the hostUrl setting) through the client that
   * carries the credentials interceptor.
   */
  @EmbargoApiV4
  @Provides
  @Singleton
  fun provideEmbargoApiRetrofitRetrofit(
    @EmbargoApiV4 client: OkHttpClient,
    @CommonQualifier converterFactory: Converter.Factory,
    resultCallAdapterFactory: ParametricCallAdapterFactory,
    @CommonQualifier embargoBodyFactory: EmbargoBodyFactory,
  ): Retrofit.Builder {
    // Retrofit asks converter factories in the order they are added, so embargoBodyFactory gets
    // the first chance at each type and converterFactory handles whatever it declines. Swapping
    // the two would let the general converter claim those types first.
    val builder = Retrofit.Builder()
      .addConverterFactory(embargoBodyFactory)
      .addConverterFactory(converterFactory)
      .addCallAdapterFactory(resultCallAdapterFactory)
      .client(client)
      .baseUrl(hostUrl("https://api-v4.service.example"))

    return builder
  }
}
