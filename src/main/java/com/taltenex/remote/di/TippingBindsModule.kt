/*
 * Binds TippingRemoteDatasource as the TippingRemote implementation in Hilt's singleton component,
 * so code depending on the contract receives this remote source.
 */
package com.taltenex.remote.di

import com.taltenex.contract.datasource.TippingRemote
import com.taltenex.remote.TippingRemoteDatasource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TippingBindsModule {

    @Binds
    internal abstract fun bindsTippingRemote(tippingRemoteDatasource: TippingRemoteDatasource): TippingRemote
}
