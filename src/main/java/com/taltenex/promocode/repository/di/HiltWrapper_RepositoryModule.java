/*
 * Dagger module that adds RepositoryModule's bindings to any component that includes it.
 */
package com.taltenex.promocode.repository.di;

import dagger.Module;

@Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
