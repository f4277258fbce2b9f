/*
 * Draws a white, shadowed, rounded pill with an icon and a label centred in one row, and calls
 * onClick only while isEnabled is true. When disabled, the icon drops to half opacity and the text
 * turns light grey. The row keeps its clickable modifier in both states and simply ignores the tap
 * when disabled.
 */
package com.taltenex.venue.ui.component.atom

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun OrderOnline(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val alphaValue = if (isEnabled) 1f else .5f
    // Modifier order matters here. The shadow sits outside the clip, and the background is painted
    // before clipping to the rounded shape. Padding comes after clickable, so the padded area also
    // takes taps.
    Row(
        modifier = modifier
            .shadow(AppTheme.dimensions.X_SMALL_SPACE, AppTheme.shapes.roundedButton)
            .background(AppTheme.colors.systemWhite)
            .clip(AppTheme.shapes.roundedButton)
            .clickable(onClick = {
                if (isEnabled) {
                    // The enabled check runs at tap time, using the isEnabled value captured in
                    // this composition.
                    onClick()
                }
            })
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE, vertical = 0.dp)
            .padding(horizontal = 0.dp, vertical = AppTheme.dimensions.XX_SMALL_SPACE),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EmbargoImage(
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE)
                .alpha(alphaValue),
            imageRes = imageRes
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoText(
            text = text,
            color = if (isEnabled) AppTheme.colors.systemNavyBlue else AppTheme.colors.systemExtraLightGrey,
            style = AppTheme.typography.body1
        )
    }
}
