/*
 * Holds AddressFormLambda1 and AddressFormLambda2 as shared composable values. Each is built once
 * when the class loads by wrapping its singleton with composableLambdaInstance, using the same key
 * that lambda passes to traceEventStart. lambda_1 draws a ValidCountry's title and lambda_2 a
 * small spacer, and the getters return these static fields.
 */
package com.taltenex.select_address.ui.component.organism;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.taltenex.select_address.domain.enums.ValidCountry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$AddressFormKt {
    public static final ComposableSingletons$AddressFormKt INSTANCE = new ComposableSingletons$AddressFormKt();

    public static Function4<RowScope, ValidCountry, Composer, Integer, Unit> lambda_1 = (Function4) ComposableLambdaKt.composableLambdaInstance(1271899604, false, AddressFormLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-590361501, false, AddressFormLambda2.INSTANCE);

    public final Function4<RowScope, ValidCountry, Composer, Integer, Unit> getLambda_1$select_address_apiRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$select_address_apiRelease() {
        return lambda_2;
    }
}
