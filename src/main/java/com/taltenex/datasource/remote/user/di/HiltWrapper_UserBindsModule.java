/*
 * Pulls every binding declared in UserBindsModule into any Dagger graph that installs this module.
 */
package com.taltenex.datasource.remote.user.di;

@dagger.Module(
    includes = UserBindsModule.class
)
public final class HiltWrapper_UserBindsModule {}
