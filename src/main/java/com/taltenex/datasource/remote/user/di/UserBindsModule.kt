/*
 * Hilt supplies UserRemoteDataSource wherever UserRemote is injected. The binding lives in the
 * singleton component, so any singleton-scoped code can ask for UserRemote.
 */
package com.taltenex.datasource.remote.user.di

import com.taltenex.data.repository.user_repository.UserRemote
import com.taltenex.datasource.remote.user.datasrouce.UserRemoteDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UserBindsModule {

    @Binds
    internal abstract fun bindsUserRemote(userRemoteDataSource: UserRemoteDataSource) : UserRemote
}
