/*
 * Keeps five composable lambdas as shared single instances. Three emit vertical spacers for lazy
 * list items, one draws the add icon, and one composes MyCards with default inputs. Spacer heights
 * and colors are read from AppTheme each time a lambda composes.
 */
package com.taltenex.my_cards.ui.my_cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_theme.AppTheme

object `ComposableSingletons$MyCardsUiKt` {
    /**
     * The LazyItemScope receiver lets these spacers be passed straight in as list item content,
     * each differing only in its theme height.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
    }
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.OVERLAP_VERTICAL_SPACE))
    }
    /**
     * The content description gives the add icon an accessible label for screen readers.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = stringResource(id = R.string.loyalty_card_empty_button_content_description),
        )
    }

    // Renders MyCards with a default state and no-op callbacks.
    internal val lambda_5: @Composable () -> Unit = {
        val uiState = MyCardsViewState()
        val pageBackground = AppTheme.colors.systemOffWhite
        val navigateToScanCard = {}
        val navigateToSettings = {}
        val onSortingTimeout = { _: Int -> }
        val onSorted = { _: LoyaltyCardModel.Filled -> }
        val onLoyaltySorting = { _: Boolean -> }
        val onComplete = { _: Int, _: Int -> }
        val listState = rememberLazyListState()

        MyCards(
            uiState,
            pageBackground,
            navigateToScanCard,
            navigateToSettings,
            onSortingTimeout,
            onSorted,
            onLoyaltySorting,
            onComplete,
            listState,
        )
    }
}
