package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * lambda_2 reads lambda_1 each time it runs, so reassigning lambda_1 changes the RoundedBox
 * content.
 */
object `ComposableSingletons$RoundedBoxKt` {
    // Sample content shown inside the RoundedBox preview
    internal var lambda_1: @Composable BoxScope.() -> Unit = {
        EmbargoText(
            text = "Sample"
        )
    }

    // RoundedBox with default styling, wrapping the sample content
    internal var lambda_2: @Composable BoxScope.() -> Unit = {
        RoundedBox(
            content = lambda_1
        )
    }
}
