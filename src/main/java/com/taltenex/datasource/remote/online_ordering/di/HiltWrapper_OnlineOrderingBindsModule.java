/*
 * Dagger module with no bindings of its own that only includes OnlineOrderingBindsModule.
 */
package com.taltenex.datasource.remote.online_ordering.di;

@dagger.Module(includes = OnlineOrderingBindsModule.class)
public final class HiltWrapper_OnlineOrderingBindsModule {
}
