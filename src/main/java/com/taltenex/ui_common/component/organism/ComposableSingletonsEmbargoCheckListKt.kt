/*
 * Holds one composable lambda that renders EmbargoCheckList with a single item marked selected and
 * a listener that ignores check changes.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$EmbargoCheckListKt` {
    val lambda_1: @Composable () -> Unit = @Composable {
        // The id is left at its default of zero.
        EmbargoCheckList(
            items = listOf(
                CheckableItem(
                    "Large Platter-share for 2 (+ £1.30)Large Platter-share for 2 (+ £1.30)",
                    selected = true
                )
            ),
            onCheckChangedListener = {}
        )
    }
}
