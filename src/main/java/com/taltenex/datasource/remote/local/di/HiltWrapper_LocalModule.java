/*
 * Dagger module with no bindings of its own; it only brings in LocalModule.
 */
package com.taltenex.datasource.remote.local.di;

@dagger.Module(
    includes = LocalModule.class
)
public final class HiltWrapper_LocalModule {
}
