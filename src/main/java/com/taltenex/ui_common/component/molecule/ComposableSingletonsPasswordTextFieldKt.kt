/*
 * Keeps one composable lambda under a fixed integer key that renders PasswordTextField with a
 * fixed literal text, a no-op change callback and the ic_user drawable. Like the other singletons,
 * it skips when nothing changed and wraps the call in a trace section only while tracing is on.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.taltenex.ui_common.R

object `ComposableSingletons$PasswordTextFieldKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1059163458, false) { composer: Composer, changed: Int ->
        // Skip when no parameter changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1059163458, changed, -1,
                    "com.taltenex.ui_common.component.molecule.ComposableSingletons\$PasswordTextFieldKt.lambda-1.<anonymous> (PasswordTextField.kt:94)")
            }
            // Every nullable argument is null and every boolean flag is false, so only the text,
            // the callback and the drawable are set.
            PasswordTextField("sdlkfjkjsdfsdkjf", { }, null, null, null, false, false, false, false, null, null, R.drawable.ic_user, null, null, composer, 54, 0, 14332)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
