/*
 * Holds two shared composable lambdas: an empty row-scope slot and a box-scope sample of
 * HeaderWithBackButton.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.taltenex.online_ordering.R

internal object ComposableSingletonsHeaderWithBackButton {
    internal val lambda1: @Composable RowScope.() -> Unit = {
    }

    /**
     * Back clicks are ignored, and the title is the thank_you string resource.
     */
    internal val lambda2: @Composable BoxScope.() -> Unit = {
        HeaderWithBackButton(
            onBackActionClick = { /* No-op */ },
            screenTitle = R.string.thank_you,
        )
    }
}
