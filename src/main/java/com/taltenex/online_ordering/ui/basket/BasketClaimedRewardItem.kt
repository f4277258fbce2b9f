/*
 * Renders the claimed-reward row of the basket list as an extension on LazyItemScope, taking the
 * reward text from the shared BasketViewState and sending delete presses to the supplied callback.
 * A small spacer after the card separates it from the next row.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.taltenex.online_ordering.ui.component.organism.ClaimedRewardItem
import com.taltenex.ui_theme.AppTheme

internal class BasketClaimedRewardItem(
    private val state: BasketViewState,
    private val onDeleteRewardClicked: () -> Unit,
) {
    @Composable
    fun LazyItemScope.invoke() {
        ClaimedRewardItem(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            description = state.rewardDescription,
            onDeletePressed = remember(onDeleteRewardClicked) {
                {
                    // The wrapping lambda is remembered with onDeleteRewardClicked as its key, so
                    // the same instance reaches ClaimedRewardItem on every recomposition and is
                    // replaced only when a different callback is passed in.
                    onDeleteRewardClicked()
                }
            },
        )
        Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
