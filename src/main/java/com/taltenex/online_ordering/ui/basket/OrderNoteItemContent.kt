/*
 * Draws the order-note part of the basket list. A header with a note icon and title comes first.
 * Below it is a text area that shows state.orderNote and reports edits through onOrderNoteChanged.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingSubSectionHeader
import com.taltenex.ui_common.component.molecule.EmbargoTextArea
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_theme.AppTheme

internal class OrderNoteItemContent(
    private val state: BasketViewState,
    private val onOrderNoteChanged: (String) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The header uses the same side padding as the text area, so the two line up.
        OnlineOrderingSubSectionHeader(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            icon = R.drawable.ic_note,
            title = stringResource(id = R.string.receipt_order_note),
        )

        // The height comes from aspectRatioHeight with 0.3f, and horizontal padding is applied
        // after it in the modifier chain.
        EmbargoTextArea(
            modifier = Modifier
                .aspectRatioHeight(0.3f)
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            value = state.orderNote,
            onValueChanged = onOrderNoteChanged,
            placeholder = stringResource(id = R.string.add_order_note),
            textStyle = AppTheme.typography.body2,
        )
    }
}
