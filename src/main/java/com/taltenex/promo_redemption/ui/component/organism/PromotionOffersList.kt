/*
 * Shows promotional rewards as cards in a two-column lazy grid, padding each card toward the gap
 * between columns and drawing it with a shadow. The card whose position equals
 * selectedPromotionIndex is shown as selected, and a tap passes that card's reward to
 * onOfferPressed.
 */
package com.taltenex.promo_redemption.ui.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import com.taltenex.ui_common.component.molecule.OfferCard
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_theme.AppTheme

@Composable
fun PromotionOffersList(
    modifier: Modifier = Modifier,
    promotions: List<OfferCardModel.PromotionalReward>,
    selectedPromotionIndex: Int,
    onOfferPressed: (OfferCardModel) -> Unit = {}
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // GridCells.Fixed(2) fills rows left to right, so index parity gives the column: indices 0
        // and 2 sit on the left, 1 and 3 on the right.
        itemsIndexed(promotions) { index: Int, reward: OfferCardModel.PromotionalReward ->

            Box(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimensions.X_SMALL_SPACE)
                    .composed {
                        // Cards in the left column get end padding, cards in the right column get start padding
                        if (index % 2 == 0) {
                            padding(end = AppTheme.dimensions.X_NORMAL_SPACE)
                        } else {
                            padding(start = AppTheme.dimensions.X_NORMAL_SPACE)
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {

                val shadowModifier = Modifier.shadow(
                    elevation = AppTheme.dimensions.SUPER_SMALL_SPACE,
                    shape = AppTheme.shapes.roundedCorner10
                )

                // An index outside the list, such as -1, leaves every card unselected.
                OfferCard(
                    reward,
                    modifier = shadowModifier,
                    selected = index == selectedPromotionIndex
                ) {
                    onOfferPressed(reward)
                }
            }

        }
        // Empty cell after all rewards: with three rewards it takes the right slot of the second
        // row, and with four it starts a third row.
        item { }

    }
}
