/*
 * Tells Hilt to satisfy every request for the point remote contract with the injectable data
 * source, in the application-wide singleton component.
 */
package com.taltenex.datasource.remote.point.di

import com.taltenex.data.repository.point_repository.PointRemote
import com.taltenex.datasource.remote.point.datasource.PointRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PointBindsModule {

    /**
     * Binds only, so no instance is created in this module.
     */
    @Binds
    internal abstract fun bindsPointRemote(pointRemoteDataSource: PointRemoteDataSource): PointRemote


}
