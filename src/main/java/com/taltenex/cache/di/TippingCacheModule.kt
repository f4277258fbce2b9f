/*
 * Binds TippingCacheDataSource as the TippingCache implementation in the singleton component, so
 * anything injecting the TippingCache contract receives this cache data source.
 */
package com.taltenex.cache.di

import com.taltenex.cache.TippingCacheDataSource
import com.taltenex.contract.datasource.TippingCache

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TippingCacheModule {

    @Binds
    internal abstract fun bindTippingCacheDataSource(tippingCacheDataSource: TippingCacheDataSource): TippingCache
}
