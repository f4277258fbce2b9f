/*
 * Empty Dagger module whose only role is to include MessageBindsModule.
 */
package com.taltenex.datasource.remote.message.di;

@dagger.Module(
    includes = MessageBindsModule.class
)
public final class HiltWrapper_MessageBindsModule {
}
