/*
 * Hilt module in the singleton component that supplies LocalRemoteDataSource wherever LocalRemote
 * is injected.
 */
package com.taltenex.datasource.remote.local.di

import com.taltenex.data.repository.local_repository.LocalRemote
import com.taltenex.datasource.remote.local.datasource.LocalRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LocalBindsModule {

    /**
     * The binding has no scope annotation, so whether instances are reused depends on
     * LocalRemoteDataSource alone.
     */
    @Binds
    internal abstract fun bindsLocalRemote(localRemoteDataSource: LocalRemoteDataSource): LocalRemote
}
