/*
 * Dagger module that adds TippingRemoteModule's bindings to any component that includes it.
 */
package com.taltenex.remote.di;

import dagger.Module;

@Module(
    includes = TippingRemoteModule.class
)
public final class HiltWrapper_TippingRemoteModule {
}
