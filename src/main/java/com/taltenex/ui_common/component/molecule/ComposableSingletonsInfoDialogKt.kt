/*
 * Holds one fixed composable that shows InfoDialog with placeholder title and message text.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$InfoDialogKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        InfoDialog(
            title = "A title",
            message = "A Message"
        )
    }
}
