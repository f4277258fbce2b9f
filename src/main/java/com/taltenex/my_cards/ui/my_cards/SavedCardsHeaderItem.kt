package com.taltenex.my_cards.ui.my_cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Forwards to SavedCardsHeader, passing hasCard on as addCardVisibility and numberOfCards as cardsCount.
 */
@Composable
private fun LazyItemScope.SavedCardsHeaderItem(
    hasCard: Boolean,
    numberOfCards: Int,
    isOverlapView: Boolean,
    onAddCardClicked: () -> Unit,
    onListViewTypeChanged: (Boolean) -> Unit
) = SavedCardsHeader(
    addCardVisibility = hasCard,
    cardsCount = numberOfCards,
    isOverlapView = isOverlapView,
    onAddCardClicked = onAddCardClicked,
    onListViewTypeChanged = onListViewTypeChanged
)
