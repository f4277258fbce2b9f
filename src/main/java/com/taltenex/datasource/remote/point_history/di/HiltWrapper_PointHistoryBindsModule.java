/*
 * A module that only includes PointHistoryBindsModule, so installing it brings in those bindings.
 */
package com.taltenex.datasource.remote.point_history.di;

import dagger.Module;

@Module(
    includes = {
       PointHistoryBindsModule.class
    }
)
public final class HiltWrapper_PointHistoryBindsModule {
}
