/*
 * Shows the selected delivery address as a lazy-list item, with its header button turned on, then
 * a small gap below it.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.online_ordering.ui.component.organism.OrderDeliverySection
import com.taltenex.ui_theme.AppTheme

internal class OrderDeliveryItemContent(
    private val state: BasketViewState,
    private val onChangeAddressClicked: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The model comes from state.selectedAddress, and clicks go unchanged to
        // onChangeAddressClicked.
        OrderDeliverySection(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            model = state.selectedAddress,
            onClick = onChangeAddressClicked,
            displayHeaderButton = true,
        )
        // This keeps the next list item from touching the section.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
