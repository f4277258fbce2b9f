/*
 * Empty Dagger module whose only role is to include OfferBindsModule.
 */
package com.taltenex.datasource.remote.offer.di;

@dagger.Module(
    includes = OfferBindsModule.class
)
public final class HiltWrapper_OfferBindsModule {
}
