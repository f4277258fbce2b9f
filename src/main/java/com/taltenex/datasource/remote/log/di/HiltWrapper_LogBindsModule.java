/*
 * Dagger module with no bindings of its own; it only brings in LogBindsModule.
 */
package com.taltenex.datasource.remote.log.di;

@dagger.Module(
    includes = LogBindsModule.class
)
public final class HiltWrapper_LogBindsModule {
}
