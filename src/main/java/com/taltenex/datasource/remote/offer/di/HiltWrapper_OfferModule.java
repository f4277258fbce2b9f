/*
 * Empty Dagger module whose only role is to include OfferModule.
 */
package com.taltenex.datasource.remote.offer.di;

@dagger.Module(
    includes = OfferModule.class
)
public final class HiltWrapper_OfferModule {
}
