/*
 * Holds one fixed composable showing IconWithLabelCard selected, with sample labels and a click
 * handler that does nothing.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$IconWithLabelCardKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        IconWithLabelCard(
            description = "Fast Food",
            contentDescription = "icon",
            selected = true,
            onClick = {},
        )
    }
}
