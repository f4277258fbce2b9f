package com.taltenex.venue.ui.loyalty_scheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardList
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

private class LoyaltySchemeUiKtLoyaltySchemeTemplate41(
    private val onAddToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit,
    private val onRemoveFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit,
    private val cards: MutableState<List<LoyaltyCardModel>>,
) {
    /**
     * Reading cards.value during composition means assigning a new list recomposes with it.
     * Manage-card clicks are dropped here.
     */
    @Composable
    operator fun invoke() {
        // The third parameter keeps its default value
        LoyaltyCardList(
            models = cards.value,
            onManageCardClicked = {},
            onAddToFavoriteClicked = onAddToFavoriteClicked,
            onRemoveFromFavoriteClicked = onRemoveFromFavoriteClicked,
        )
    }
}
