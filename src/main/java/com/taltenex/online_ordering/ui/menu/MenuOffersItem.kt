/*
 * Adds one list item that holds the offers container followed by a spacer. The caller supplies the
 * reward list and the press callback, and the highlighted reward comes from the view state's
 * selectedOffer.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.taltenex.online_ordering.ui.component.organism.MenuOffersContainer
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_theme.AppTheme

@Suppress("LambdaParameterEventTrailing")
internal fun LazyListScope.menuOffersItem(
    state: MenuViewState,
    rewards: List<OfferCardModel.OnlineOrderingReward>,
    onRewardPressed: (OfferCardModel.OnlineOrderingReward) -> Unit
) {
    item {
        // The click lambda is remembered with onRewardPressed as its key, so the container gets
        // the same lambda instance on each recomposition until the caller passes a different
        // callback.
        MenuOffersContainer(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE,
                vertical = 0.dp
            ),
            offerCardModels = rewards,
            selectedRewardId = state.selectedOffer,
            onClick = remember(onRewardPressed) { { onRewardPressed(it) } },
        )
        // The spacer sits inside the same item, so it scrolls with the container and leaves
        // SMALL_SPACE below it.
        Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
