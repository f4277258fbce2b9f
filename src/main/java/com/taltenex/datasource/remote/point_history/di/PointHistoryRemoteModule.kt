/*
 * Provides PointHistoryApi by building a Retrofit from the builder qualified with EmbargoApiV2, so
 * point history calls share that builder's configuration.
 */
package com.taltenex.datasource.remote.point_history.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.point_history.api.PointHistoryApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PointHistoryRemoteModule {
  /**
   * Singleton scope means build() and create() run once, and later injections reuse the same
   * proxy.
   */
  @Provides
  @Singleton
  internal fun providePointHistoryApi(@EmbargoApiV2 builder: Retrofit.Builder): PointHistoryApi =
      builder.build()
          .create(PointHistoryApi::class.java)
}
