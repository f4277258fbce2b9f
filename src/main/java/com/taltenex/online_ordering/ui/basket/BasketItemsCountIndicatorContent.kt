/*
 * Draws the basket item count as centred white caption text, packaged as a composable function
 * value with a RowScope receiver so it can be passed as row content.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

private class BasketItemsCountIndicatorContent(
    private val basketItemsCount: Int,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // The count is shown as plain Int.toString, so zero appears as "0".
        EmbargoText(
            text = basketItemsCount.toString(),
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE),
            color = AppTheme.colors.systemWhite,
            style = AppTheme.typography.caption,
            textAlign = TextAlign.Center,
        )
    }
}
