/*
 * Emits a fixed vertical gap: a Spacer whose height is the theme's XX_SMALL_SPACE dimension. It
 * receives only the composer and the change bits. It returns early when those bits show nothing to
 * redraw and the composer can skip, and it wraps the drawing in trace events while tracing runs.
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

final class AddressFormLambda2 extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final AddressFormLambda2 INSTANCE;

    static {
        AddressFormLambda2 addressFormLambda2 = new AddressFormLambda2();
        INSTANCE = addressFormLambda2;
    }

    AddressFormLambda2() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Mask 11 keeps bits 1, 2 and 8, and skipping needs exactly 2: i = 2 skips, while i = 3 or
        // i = 10 renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-590361501, i, -1, "com.taltenex.select_address.ui.component.organism.ComposableSingletons$AddressFormKt.lambda-2.<anonymous> (AddressForm.kt:250)");
        }
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, AppTheme.INSTANCE.getDimensions(composer, AppTheme.$stable).getXX_SMALL_SPACE_D9Ej5fM()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
