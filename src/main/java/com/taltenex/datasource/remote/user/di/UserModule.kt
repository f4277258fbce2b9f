/*
 * Provides the app's UserApi by building the Retrofit.Builder qualified with EmbargoApiV2 and
 * asking Retrofit to generate a UserApi implementation.
 */
package com.taltenex.datasource.remote.user.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.user.api.UserApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    /**
     * Singleton scope means the builder is built once per component rather than once per
     * injection.
     */
    @Provides
    @Singleton
    internal fun provideUserApi(@EmbargoApiV2 builder : Retrofit.Builder) : UserApi =
        builder.build().create(UserApi::class.java)
}
