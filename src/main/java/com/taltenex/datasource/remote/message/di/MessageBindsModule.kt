/*
 * Hilt module in the singleton component that binds MessageRemote to MessageRemoteDataSource.
 * Anything that injects the data layer's interface receives this Retrofit-backed implementation.
 */
package com.taltenex.datasource.remote.message.di

import com.taltenex.data.repository.message_repository.MessageRemote
import com.taltenex.datasource.remote.message.datasource.MessageRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MessageBindsModule {

    @Binds
    internal abstract fun bindsMessageRemote(messageRemoteDataSource: MessageRemoteDataSource): MessageRemote

}
