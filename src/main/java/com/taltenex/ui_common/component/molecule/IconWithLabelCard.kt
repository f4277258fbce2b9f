/*
 * Draws a rounded, clickable card that stacks an icon above a caption label and colours its border
 * by a selected flag. Two overloads build the same layout and styling. One takes a string resource
 * id and a drawable resource id. The other takes a label string and an icon string, which go to
 * EmbargoImage's image parameter. A private preview renders the resource overload inside
 * EmbargoTheme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Renders the resource-id overload with a sample label and the red logo drawable, leaving selected
 * false so the grey border shows.
 */
@Composable
private fun IconWithLabelCardPreview() =
    EmbargoTheme {
        IconWithLabelCard(
            label = R.string.menu_r_tip_label,
            icon = R.drawable.ic_embargo_logo_red_44px,
        )
    }

/**
 * Resolves the label with stringResource and passes the drawable id to EmbargoImage as imageRes.
 * The caller's modifier comes first in the chain, so its constraints apply before the card's own
 * clip, border and size.
 */
@Composable
fun IconWithLabelCard(
    modifier: Modifier = Modifier,
    @StringRes label: Int,
    @DrawableRes icon: Int,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The chain clips to roundedCorner20 before clickable, so the click ripple stays inside the
    // rounded corners. Padding comes before size, so the icon and text get an X_LARGE_SPACE square
    // and the card grows by XX_SMALL_SPACE on each side. SpaceBetween pushes the icon to the top
    // and the label to the bottom.
    Column(
        modifier =
            modifier
                .clip(AppTheme.shapes.roundedCorner20)
                .border(
                    width = AppTheme.dimensions.LOYALTY_CARD_BORDER_WIDTH,
                    shape = AppTheme.shapes.roundedCorner20,
                    color =
                        if (selected) {
                            // Selected cards get the red border; the width stays the same in both
                            // states, so toggling does not shift the layout.
                            AppTheme.colors.embargoRed
                        } else {
                            AppTheme.colors.systemExtraLightGrey
                        },
                )
                .background(AppTheme.colors.systemWhite)
                .shadow(
                    elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                    shape = AppTheme.shapes.roundedCorner20,
                    clip = true,
                )
                .background(AppTheme.colors.systemWhite)
                .clickable(
                    onClick = onClick,
                )
                .padding(AppTheme.dimensions.XX_SMALL_SPACE)
                .size(AppTheme.dimensions.X_LARGE_SPACE),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Inside shrinks a larger image to fit the X_NORMAL_SPACE box and never
        // enlarges a smaller one.
        EmbargoImage(
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            imageRes = icon,
            placeholder = R.drawable.ic_embargo_logo_red_44px,
            contentScale = ContentScale.Inside,
        )
        // The label is set in the caption style with minLines = 1, so the text keeps at least one
        // line of height.
        EmbargoText(
            text = stringResource(label),
            style = AppTheme.typography.caption,
            minLines = 1,
        )
    }
}

/**
 * Takes the label as text and the icon as a string for EmbargoImage. It uses the same bundled logo
 * as the placeholder as the resource overload.
 */
@Composable
fun IconWithLabelCard(
    modifier: Modifier = Modifier,
    label: String,
    icon: String,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    Column(
        modifier =
            modifier
                .clip(AppTheme.shapes.roundedCorner20)
                .border(
                    width = AppTheme.dimensions.LOYALTY_CARD_BORDER_WIDTH,
                    shape = AppTheme.shapes.roundedCorner20,
                    color =
                        if (selected) {
                            AppTheme.colors.embargoRed
                        } else {
                            AppTheme.colors.systemExtraLightGrey
                        },
                )
                .background(AppTheme.colors.systemWhite)
                .shadow(
                    elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                    shape = AppTheme.shapes.roundedCorner20,
                    clip = true,
                )
                .background(AppTheme.colors.systemWhite)
                .clickable(
                    onClick = onClick,
                )
                .padding(AppTheme.dimensions.XX_SMALL_SPACE)
                .size(AppTheme.dimensions.X_LARGE_SPACE),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passes the string through image, not imageRes, so this icon comes from a string source
        // and not a drawable id.
        EmbargoImage(
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            image = icon,
            placeholder = R.drawable.ic_embargo_logo_red_44px,
            contentScale = ContentScale.Inside,
        )
        // Shows the label string as given, with no resource lookup.
        EmbargoText(
            text = label,
            style = AppTheme.typography.caption,
            minLines = 1,
        )
    }
}
