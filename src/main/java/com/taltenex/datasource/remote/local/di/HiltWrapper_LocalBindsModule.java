/*
 * Dagger module with no bindings of its own; it only brings in LocalBindsModule.
 */
package com.taltenex.datasource.remote.local.di;

@dagger.Module(
    includes = LocalBindsModule.class
)
public final class HiltWrapper_LocalBindsModule {
}
