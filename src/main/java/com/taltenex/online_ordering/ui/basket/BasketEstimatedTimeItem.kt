/*
 * Renders the estimated-time block of the basket list from BasketViewState, passing the estimate,
 * order type and loading flag on to EstimatedDeliveryTime. An earned-stamps card can follow it,
 * and normal and small spacers frame the block.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.online_ordering.ui.component.organism.EarnedStamps
import com.taltenex.ui_theme.AppTheme

internal class BasketEstimatedTimeItem(private val state: BasketViewState) {
    @Composable
    fun LazyItemScope.invoke() {
        Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        EstimatedDeliveryTime(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            estimatedTime = state.estimatedTime,
            orderType = state.orderType,
            isLoading = state.isLoading,
        )
        Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        // The stamps card and its spacer appear only for a positive count, so with 0 earned stamps
        // the row ends after the small spacer below the estimate.
        if (state.earnedStampsCount > 0) {
            EarnedStamps(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                numberOfStamps = state.earnedStampsCount,
                isLoading = state.isLoading,
            )
            Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        }
    }
}
