/*
 * Shows a drawable resource icon centred inside a white tile with the theme's rounded shape, light
 * grey border and small shadow; the icon is scaled to a fraction of the tile's size.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.taltenex.ui_theme.AppTheme

/**
 * The icon parameter is a drawable resource id, passed to painterResource.
 */
@Composable
fun IconWithBorder(
    modifier: Modifier = Modifier,
    size: Dp,
    icon: Int,
    tint: Color = AppTheme.colors.systemNavyBlue,
    iconFraction: Float = 0.5f,
    contentDescription: String = "",
) {
    // The caller's modifier comes first in the chain, so any size constraint it sets limits the
    // size argument that is applied last.
    Column(
        modifier = modifier
            .clip(shape = AppTheme.shapes.roundedCorner50)
            .border(
                width = AppTheme.dimensions.LOYALTY_CARD_BORDER_WIDTH,
                color = AppTheme.colors.systemExtraLightGrey,
                shape = AppTheme.shapes.roundedCorner50
            )
            .background(color = AppTheme.colors.systemWhite)
            .shadow(
                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner50,
                clip = true
            )
            .background(color = AppTheme.colors.systemWhite)
            .size(size),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxSize(fraction) takes that share of each side of the tile. For example, size 40.dp
        // with iconFraction 0.5f gives a 20.dp icon, which the Column centres both ways.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(fraction = iconFraction),
            tint = tint
        )
    }
}
