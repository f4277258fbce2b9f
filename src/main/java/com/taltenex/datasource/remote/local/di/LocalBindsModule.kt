package com.taltenex.datasource.remote.local.di

import com.taltenex.data.repository.local_repository.LocalRemote
import com.taltenex.datasource.remote.local.datasource.LocalRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
internal abstract class LocalBindsModule {

    @Binds
    internal abstract fun bindsLocalRemote(localRemoteDataSource: LocalRemoteDataSource): LocalRemote
}
