/*
 * Holds one shared no-argument composable lambda whose body emits nothing.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHeaderWithAction {
    internal val lambda1: @Composable () -> Unit = {
    }
}
