/*
 * Dagger module that only pulls in the bindings of PointRemoteModule.
 */
package com.taltenex.datasource.remote.point.di;

@dagger.Module(includes = PointRemoteModule.class)
public final class HiltWrapper_PointRemoteModule {
}
