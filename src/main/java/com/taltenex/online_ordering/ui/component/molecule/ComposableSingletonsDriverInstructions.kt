/*
 * Holds one shared box-scope composable lambda that draws DriverInstructions with fixed text
 * "Instruction".
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDriverInstructions {
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        DriverInstructions(
            text = "Instruction",
        )
    }
}
