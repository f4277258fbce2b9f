/*
 * Holds reusable composable lambdas: two spacer items of different heights for a lazy list, plus
 * preview content built from a default HistoryViewState.
 */
package com.taltenex.settings.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme

object ComposableSingletonsHistoryUiKt {
    /**
     * Lazy-list item spacer using the theme's large spacing.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(AppTheme.dimensions.LARGE_SPACE))
    }

    /**
     * Taller lazy-list item spacer using the extra-large spacing.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
    }

    // Preview content: history screen with an empty state and a no-op click handler
    internal val lambda_3: @Composable () -> Unit = {
        History(HistoryViewState(), { })
    }
}
