/*
 * Dagger module with no bindings of its own; it only brings in LogApiModule.
 */
package com.taltenex.datasource.remote.log.di;

@dagger.Module(
    includes = LogApiModule.class
)
public final class HiltWrapper_LogApiModule {
}
