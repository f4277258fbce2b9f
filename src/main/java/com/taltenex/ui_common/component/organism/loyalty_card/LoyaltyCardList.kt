/*
 * Shows loyalty cards in a horizontal row, each as wide as the available width minus side padding,
 * so one card fills the space inside the row's padding. The width comes from BoxWithConstraints
 * and is also handed to SnapLazyListBox, whose scroll state drives the LazyRow. Every click
 * callback is passed unchanged to each LoyaltyCard, and only onAddCardClicked has no default.
 */
package com.taltenex.ui_common.component.organism.loyalty_card

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.taltenex.ui_common.utils.SnapLazyListBox
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.launch

@Composable
fun LoyaltyCardList(
    loyaltyCards: List<LoyaltyCardModel>,
    onAddCardClicked: () -> Unit,
    onLoyaltyCardClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onAddToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onRemoveFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {}
) {

    val scope = rememberCoroutineScope()

    BoxWithConstraints {
        // Keyed on the incoming list, so passing a new list instance replaces this state; nothing
        // here writes to it.
        val mutableLoyaltyList by remember(loyaltyCards) { mutableStateOf(loyaltyCards) }

        // For example, a 360dp width with a NORMAL_SPACE of 16dp gives 328dp, matching the visible
        // area inside the row's horizontal content padding.
        val tempCardWidth = maxWidth - (AppTheme.dimensions.NORMAL_SPACE * 2)
        val cardWidth = remember(tempCardWidth) { mutableStateOf(tempCardWidth) }

        SnapLazyListBox(maxWidth) { loyaltyScrollState ->
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = loyaltyScrollState,
                contentPadding = PaddingValues(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            ) {
                // The key is the item index, so keys follow position, not card identity.
                items(
                    count = mutableLoyaltyList.size,
                    key = { it }
                ) { index ->
                    val cardModel = remember(mutableLoyaltyList[index]) { mutableStateOf(mutableLoyaltyList[index]) }
                    LoyaltyCard(
                        modifier = Modifier
                            .width(cardWidth.value)
                            .padding(top = AppTheme.dimensions.NORMAL_SPACE),
                        model = cardModel.value,
                        onLoyaltyCardClick = onLoyaltyCardClicked,
                        onAddCardClicked = onAddCardClicked,
                        onAddToFavoriteClicked = onAddToFavoriteClicked,
                        onRemoveFromFavoriteClicked = onRemoveFromFavoriteClicked
                    )
                    // Adds a gap only between cards, none after the last.
                    if (index < mutableLoyaltyList.lastIndex)
                        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
                }
            }
            // With exactly three cards, start scrolled to the middle one
            if (mutableLoyaltyList.size == 3) {
                // Keyed on Unit, so the scroll runs once when this branch enters composition, not
                // on each recomposition.
                LaunchedEffect(Unit) {
                    // Index 1 is the middle of indices 0 to 2, and scrollToItem jumps there
                    // without animation.
                    scope.launch { loyaltyScrollState.scrollToItem(1) }
                }
            }
        }
    }
}
