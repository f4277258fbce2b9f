/*
 * A module that only includes PointHistoryRemoteModule, so installing it brings in those bindings.
 */
package com.taltenex.datasource.remote.point_history.di;

import dagger.Module;

@Module(
    includes = {
       PointHistoryRemoteModule.class
    }
)
public final class HiltWrapper_PointHistoryRemoteModule {
}
