/*
 * Holds one shared row-scope composable lambda whose body emits nothing.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderWithTitle {
    internal val lambda1: @Composable RowScope.() -> Unit = {
    }
}
