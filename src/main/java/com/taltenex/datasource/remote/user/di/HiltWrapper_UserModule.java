/*
 * Pulls every binding declared in UserModule into any Dagger graph that installs this module.
 */
package com.taltenex.datasource.remote.user.di;

@dagger.Module(
    includes = UserModule.class
)
public final class HiltWrapper_UserModule {}
