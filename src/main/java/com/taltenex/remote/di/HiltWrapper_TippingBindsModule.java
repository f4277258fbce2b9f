/*
 * Dagger module that adds TippingBindsModule's bindings to any component that includes it.
 */
package com.taltenex.remote.di;

import dagger.Module;

@Module(
    includes = TippingBindsModule.class
)
public final class HiltWrapper_TippingBindsModule {
}
