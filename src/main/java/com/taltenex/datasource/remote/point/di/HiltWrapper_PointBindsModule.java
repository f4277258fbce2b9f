/*
 * Dagger module that only pulls in the bindings of PointBindsModule.
 */
package com.taltenex.datasource.remote.point.di;

@dagger.Module(includes = PointBindsModule.class)
public final class HiltWrapper_PointBindsModule {
}
