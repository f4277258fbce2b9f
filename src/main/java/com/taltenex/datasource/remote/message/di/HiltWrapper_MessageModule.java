/*
 * Empty Dagger module whose only role is to include MessageModule.
 */
package com.taltenex.datasource.remote.message.di;

@dagger.Module(
    includes = MessageModule.class
)
public final class HiltWrapper_MessageModule {
}
