package com.taltenex.venue.ui.loyalty_scheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardList
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

/**
 * The scheme's loyalty cards at the top of the page. Manage-card clicks are dropped here.
 */
@Composable
internal fun loyaltySchemeTemplateHeader(
    onAddToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit,
    onRemoveFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit,
    cards: List<LoyaltyCardModel>,
) {
    run {
        // The third parameter keeps its default value
        LoyaltyCardList(
            loyaltyCards = cards,
            onAddCardClicked = {},
            onAddToFavoriteClicked = onAddToFavoriteClicked,
            onRemoveFromFavoriteClicked = onRemoveFromFavoriteClicked,
        )
    }
}
