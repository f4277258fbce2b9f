/*
 * Draws one CountryCode entry by handing it to Content. It works out from the change bits whether
 * the code changed since the last composition. It skips its group when the code is equal and
 * skipping is allowed, and otherwise calls Content inside optional trace events.
 */
package com.taltenex.select_address.ui.component.organism;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhoneWithCountryCodeTextFieldLambda1 extends Lambda implements Function4<RowScope, CountryCode, Composer, Integer, Unit> {
    public static final PhoneWithCountryCodeTextFieldLambda1 INSTANCE;

    static {
        PhoneWithCountryCodeTextFieldLambda1 phoneWithCountryCodeTextFieldLambda1 = new PhoneWithCountryCodeTextFieldLambda1();
        INSTANCE = phoneWithCountryCodeTextFieldLambda1;
    }

    PhoneWithCountryCodeTextFieldLambda1() {
        super(4);
    }

    @Override
    public Unit invoke(RowScope rowScope, CountryCode countryCode, Composer composer, Integer num) {
        invoke(rowScope, countryCode, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope it, CountryCode countryCode, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(it, "$this$EmbargoDropDown");
        Intrinsics.checkNotNullParameter(countryCode, "it");
        // Zero bits 0x70 mean the caller gave no state for the code, so composer.changed decides:
        // 32 when changed, 16 when equal.
        if ((i & 0x70) == 0) {
            i2 = i | (composer.changed(countryCode) ? 32 : 16);
        } else {
            i2 = i;
        }
        // Skip recomposition when the country code is unchanged
        if ((i2 & 0x2d1) == 144 && composer.getSkipping()) {
            // Example: i = 128 with an equal code gives 144 and skips; a changed code gives 160,
            // which masks to 128, so Content runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1442838152, i2, -1, "com.taltenex.select_address.ui.component.organism.ComposableSingletons$PhoneWithCountryCodeTextFieldKt.lambda-1.<anonymous> (PhoneWithCountryCodeTextField.kt:81)");
        }
        // Shifting right by 3 moves the code's bits from 0x70 down to 0x0E, so i2 = 160 passes 4
        // and i2 = 144 passes 2.
        PhoneWithCountryCodeTextFieldKt.Content(countryCode, composer, (i2 >> 3) & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
