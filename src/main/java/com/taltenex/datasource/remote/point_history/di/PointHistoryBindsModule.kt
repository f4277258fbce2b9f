/*
 * Tells Hilt to supply PointHistoryRemoteDataSource wherever PointHistoryRemote is injected,
 * within the singleton component.
 */
package com.taltenex.datasource.remote.point_history.di

import com.taltenex.data.repository.point_history_repository.PointHistoryRemote
import com.taltenex.datasource.remote.point_history.datasource.PointHistoryRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PointHistoryBindsModule {
  @Binds
  internal abstract fun bindsPointHistoryRemote(venueRemoteDataSource: PointHistoryRemoteDataSource): PointHistoryRemote
}
