package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Header row content that right-aligns the basket item count. Modifier.weight is only reachable
 * inside RowScope, which is why the scope is used here.
 */
@Composable
internal fun RowScope.BasketHeaderContent(
    state: BasketViewState,
) {
        // Pushes the count indicator to the end of the header row
        Spacer(modifier = Modifier.weight(1f))
        BasketItemsCountIndicator(state.basketItemsCount)
}
