/*
 * Renders the top of the basket list: a header with a back button inside a shaped white sheet over
 * a gradient strip, with BasketHeaderContent as its content. RemainingAmountToNextStamp is drawn
 * directly below it. Both take their values from the same BasketViewState, and back presses go
 * straight to onBackClicked.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.HeaderWithBackButton
import com.taltenex.ui_theme.AppTheme

internal class BasketHeaderItem(
    private val onBackClicked: () -> Unit,
    private val state: BasketViewState,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Modifier order matters here: the gradient is painted over the full bounds before the
        // clip. Only the white fill and the padded content after it are clipped to topSheetShape,
        // so the gradient shows wherever the shape leaves the rectangle uncovered.
        HeaderWithBackButton(
            modifier = Modifier
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            AppTheme.colors.colorGradiantOne,
                            AppTheme.colors.colorGradiantTwo,
                        ),
                    ),
                )
                .clip(AppTheme.shapes.topSheetShape)
                .background(AppTheme.colors.systemWhite)
                .padding(
                    horizontal = AppTheme.dimensions.NORMAL_SPACE,
                    vertical = AppTheme.dimensions.XX_SMALL_SPACE,
                ),
            onBackClicked = onBackClicked,
            text = R.string.basket_your,
            iconBackground = AppTheme.colors.systemOffWhite,
            content = {
                BasketHeaderContent(state = state)
            },
        )
        // Placed in the same lazy item as the header, so both scroll as one unit.
        RemainingAmountToNextStamp(
            remainingAmountToNextStamp = state.remainingAmountToNextStamp,
            currency = state.currency,
            isLoading = state.isLoading,
        )
    }
}
