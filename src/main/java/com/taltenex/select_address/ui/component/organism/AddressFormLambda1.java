/*
 * Draws one ValidCountry as a single line of text. From the composer's change bits it works out
 * whether the country differs from the last composition. It skips the whole body when nothing
 * changed and the composer allows skipping. Otherwise it renders the country's title through
 * EmbargoText, wrapped in trace events when tracing is on.
 */
package com.taltenex.select_address.ui.component.organism;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.taltenex.select_address.domain.enums.ValidCountry;
import com.taltenex.ui_common.component.atom.EmbargoTextKt;
import com.taltenex.ui_theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressFormLambda1 extends Lambda implements Function4<RowScope, ValidCountry, Composer, Integer, Unit> {
    /**
     * One shared instance is built in the static block; the lambda keeps no state, so this object
     * serves every call.
     */
    public static final AddressFormLambda1 INSTANCE;

    static {
        AddressFormLambda1 addressFormLambda1 = new AddressFormLambda1();
        INSTANCE = addressFormLambda1;
    }

    AddressFormLambda1() {
        super(4);
    }

    @Override
    public Unit invoke(RowScope rowScope, ValidCountry validCountry, Composer composer, Integer num) {
        invoke(rowScope, validCountry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope it, ValidCountry country, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(it, "$this$EmbargoDropDown");
        Intrinsics.checkNotNullParameter(country, "it");
        // When bits 0x70 are zero the caller supplied no state for country, so the composer
        // decides: 32 if it changed, 16 if not.
        if ((i & 0x70) == 0) {
            i2 = i | (composer.changed(country) ? 32 : 16);
        } else {
            i2 = i;
        }
        // Skip recomposition when the country is unchanged
        if ((i2 & 0x2d1) == 144 && composer.getSkipping()) {
            // Example: i = 128 with an unchanged country gives i2 = 144, which masks to 144 and
            // skips; a changed country gives 160, which masks to 128 and draws again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1271899604, i, -1, "com.taltenex.select_address.ui.component.organism.ComposableSingletons$AddressFormKt.lambda-1.<anonymous> (AddressForm.kt:241)");
        }
        // Renders the title at full width in the theme's system-black colour and subtitle style,
        // both read through the composer.
        EmbargoTextKt.EmbargoText_AkUCL98_2(country.getTitle(), SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getSystemBlack_0d7_KjU(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getSubtitle(), composer, 48, 0, 16376);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
