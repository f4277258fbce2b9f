/*
 * Binds LogRemoteDataSource as the LogRemote implementation in the singleton component, so any
 * injection of LogRemote receives this data source.
 */
package com.taltenex.datasource.remote.log.di

import com.taltenex.data.repository.log.LogRemote
import com.taltenex.datasource.remote.log.datasource.LogRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LogBindsModule {
    @Binds
    internal abstract fun bindsLogRemoteDataSource(logRemoteDataSource: LogRemoteDataSource): LogRemote
}
