/*
 * Tells Hilt, in the singleton component, to satisfy every request for TippingRepository with
 * TippingRepositoryImpl, built through its injectable constructor.
 */
package com.taltenex.repository.di

import com.taltenex.domain.repository.TippingRepository
import com.taltenex.repository.repository.TippingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindsTippingRepository(
        impl: TippingRepositoryImpl
    ): TippingRepository
}
