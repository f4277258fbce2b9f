/*
 * Holds PhoneWithCountryCodeTextFieldLambda1 and Lambda2 as shared composable values. Each is
 * wrapped once at class load by composableLambdaInstance under the key that lambda passes to
 * traceEventStart, for example -1442838152 for the first. lambda_1 takes a CountryCode and draws
 * it through Content, lambda_2 draws a small spacer, and the getters return the static fields.
 */
package com.taltenex.select_address.ui.component.organism;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$PhoneWithCountryCodeTextFieldKt {
    public static final ComposableSingletons$PhoneWithCountryCodeTextFieldKt INSTANCE = new ComposableSingletons$PhoneWithCountryCodeTextFieldKt();

    public static Function4<RowScope, CountryCode, Composer, Integer, Unit> lambda_1 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1442838152, false, PhoneWithCountryCodeTextFieldLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-8301316, false, PhoneWithCountryCodeTextFieldLambda2.INSTANCE);

    public final Function4<RowScope, CountryCode, Composer, Integer, Unit> getLambda_1$select_address_apiRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$select_address_apiRelease() {
        return lambda_2;
    }
}
