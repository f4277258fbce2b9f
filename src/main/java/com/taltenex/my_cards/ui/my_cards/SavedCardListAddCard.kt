/*
 * Shows a LoyaltyCard in its Empty state as a lazy list item, padded horizontally by the theme's
 * NORMAL_SPACE. Taps on its add action go to onAddCardClicked.
 */
package com.taltenex.my_cards.ui.my_cards

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCard
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_theme.AppTheme

@Composable
internal fun LazyItemScope.SavedCardListAddCard(
    onAddCardClicked: () -> Unit
) {
    // Every call builds the model with the same fixed id of -1.
    LoyaltyCard(
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
        model = LoyaltyCardModel.Empty(
            id = -1
        ),
        onAddCardClicked = onAddCardClicked
    )
}
