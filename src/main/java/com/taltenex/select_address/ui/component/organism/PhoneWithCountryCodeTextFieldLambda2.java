/*
 * Emits a small vertical gap as a Spacer whose height is read from the theme's XX_SMALL_SPACE
 * dimension through the composer. It takes no data of its own, only the composer and the change
 * bits. It can therefore skip entirely when the composer allows it, and it brackets the Spacer
 * with trace events only while tracing is in progress.
 */
package com.taltenex.select_address.ui.component.organism;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.taltenex.ui_theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PhoneWithCountryCodeTextFieldLambda2 extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final PhoneWithCountryCodeTextFieldLambda2 INSTANCE;

    static {
        PhoneWithCountryCodeTextFieldLambda2 phoneWithCountryCodeTextFieldLambda2 = new PhoneWithCountryCodeTextFieldLambda2();
        INSTANCE = phoneWithCountryCodeTextFieldLambda2;
    }

    PhoneWithCountryCodeTextFieldLambda2() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bits 1, 2 and 8 are kept: i = 2 masks to 2 and skips when the composer is skipping,
        // while i = 0 or i = 3 falls through and draws the Spacer.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-8301316, i, -1, "com.taltenex.select_address.ui.component.organism.ComposableSingletons$PhoneWithCountryCodeTextFieldKt.lambda-2.<anonymous> (PhoneWithCountryCodeTextField.kt:91)");
        }
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, AppTheme.INSTANCE.getDimensions(composer, AppTheme.$stable).getXX_SMALL_SPACE_D9Ej5fM()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
