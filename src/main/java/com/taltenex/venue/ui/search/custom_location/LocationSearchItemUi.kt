/*
 * Draws one tappable location result as two stacked lines, the name above and the area below, and
 * hands the same model back to the caller when the row is tapped.
 */
package com.taltenex.venue.ui.search.custom_location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

/**
 * The caller's modifier is applied first, then full width, then vertical padding, then the click
 * handler, so whatever the caller passes comes before these settings.
 */
@Composable
fun LocationSearchItemUi(
    model: LocationSearchItem,
    onClick: (LocationSearchItem) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .then(Modifier.fillMaxWidth())
        .then(
            Modifier.padding(
                horizontal = 0.dp,
                vertical = AppTheme.dimensions.XX_SMALL_SPACE
            )
        )
        .then(Modifier.rippleLessClickable { onClick(model) }),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    EmbargoText(
        text = model.name,
        style = AppTheme.typography.body1
    )
    // The area line uses the smaller body2 style in system grey, so it reads as secondary to the
    // name.
    EmbargoText(
        text = model.area,
        color = AppTheme.colors.systemGrey,
        style = AppTheme.typography.body2
    )
}
