/*
 * Tells Hilt to satisfy OnlineOrderingRemote with OnlineOrderingRemoteDatasource across the
 * singleton component.
 */
package com.taltenex.datasource.remote.online_ordering.di

import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.datasource.remote.online_ordering.datasource.OnlineOrderingRemoteDatasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnlineOrderingBindsModule {
    @Binds
    internal abstract fun bindsOnlineOrderingRemote(
        onlineOrderingRemoteDatasource: OnlineOrderingRemoteDatasource,
    ): OnlineOrderingRemote
}
