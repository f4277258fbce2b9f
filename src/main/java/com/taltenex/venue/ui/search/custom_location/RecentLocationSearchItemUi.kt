/*
 * Draws one tappable recent search as a single row: a small grey place icon, a narrow gap, then
 * the location name. It differs from the full result item in two ways. It shows no area line, and
 * it does not fill the width, so the row only spans its content unless the caller's modifier
 * widens it.
 */
package com.taltenex.venue.ui.search.custom_location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

/**
 * The caller's modifier is applied before the padding and the click handler, and tapping passes
 * the same model back through onClick.
 */
@Composable
fun RecentLocationSearchItemUi(
    model: LocationSearchItem,
    onClick: (LocationSearchItem) -> Unit,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .then(
            Modifier.padding(
                horizontal = 0.dp,
                vertical = AppTheme.dimensions.XX_SMALL_SPACE
            )
        )
        .then(Modifier.rippleLessClickable { onClick(model) }),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    // The icon's accessibility label comes from the shared ui_common string resources, and its
    // size comes from the theme dimensions.
    Icon(
        painter = painterResource(id = R.drawable.ic_placeholder_navy),
        contentDescription = stringResource(id = R.string.venue_card_distance_icon_place_holder),
        modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
        tint = AppTheme.colors.systemGrey
    )
    // This spacer is the only gap between the icon and the text, so changing XXX_SMALL_SPACE moves
    // the name.
    Spacer(
        modifier = Modifier
            .width(AppTheme.dimensions.XXX_SMALL_SPACE)
    )
    // The name uses the caption style with only the font weight changed to Medium, so every other
    // caption setting still comes from the theme.
    EmbargoText(
        text = model.name,
        style = AppTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
    )
}
