/*
 * Adds one list item per special offer, each showing the offer's description with side padding and
 * a bottom gap. An empty list adds nothing.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer
import com.taltenex.online_ordering.ui.component.molecule.SpecialOfferMenuItem
import com.taltenex.ui_theme.AppTheme

/**
 * No key is passed to items, so the list identifies each offer by its position.
 */
internal fun LazyListScope.specialOfferItem(
    items: List<OnlineOrderingSpecialOffer>
) = items(items = items) { menuItem: OnlineOrderingSpecialOffer ->
    SpecialOfferMenuItem(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE,
                vertical = 0.dp
            )
            .padding(
                bottom = AppTheme.dimensions.SMALL_SPACE
            ),
        text = menuItem.description,
    )
}
