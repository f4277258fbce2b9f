/*
 * Keeps one composable lambda under a fixed integer key that renders ReferCard at the width and
 * height read from the theme's dimensions, with two no-op callbacks. Like the other singletons, it
 * skips when nothing changed and traces the render only while tracing is on.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

object `ComposableSingletons$ReferCardKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(785617090, false) { composer: Composer, changed: Int ->
        // Skip when no parameter changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(785617090, changed, -1,
                    "com.taltenex.ui_common.component.molecule.ComposableSingletons\$ReferCardKt.lambda-1.<anonymous> (ReferCard.kt:57)")
            }
            // getDimensions is read through the composer twice, once for each axis, so the card's
            // size follows whatever dimensions the current theme provides.
            val modifier = Modifier.size(AppTheme.getDimensions(composer, AppTheme.`$stable`).REFER_CARD_WIDTH,
                AppTheme.getDimensions(composer, AppTheme.`$stable`).REFER_CARD_HEIGHT)
            ReferCard(modifier, { }, { }, composer, 432, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
