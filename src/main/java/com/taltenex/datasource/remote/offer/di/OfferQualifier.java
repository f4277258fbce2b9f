/*
 * A javax.inject qualifier, retained at runtime, that tells apart bindings sharing the same type.
 */
package com.taltenex.datasource.remote.offer.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface OfferQualifier {
}
