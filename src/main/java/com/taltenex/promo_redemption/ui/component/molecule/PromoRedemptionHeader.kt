/*
 * Draws a full-width header row with a round back button followed by a title. The button is a
 * circular Box whose tap calls onBackPressed, with a tinted back-arrow image centred inside it. A
 * small Spacer separates the button from the text. Sizes, colours, shapes and typography all come
 * from AppTheme.
 */
package com.taltenex.promo_redemption.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter

import com.taltenex.promo_code.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * title defaults to -1, which the text below treats as "no title". onBackPressed defaults to a
 * no-op, so the button still shows and takes taps but does nothing.
 */
@Composable
fun PromoRedemptionHeader(
    modifier: Modifier = Modifier,
    @StringRes title: Int = -1,
    onBackPressed: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // clip comes before clickable so the tap ripple is drawn inside the rounded shape. The
        // background is given the same shape.
        Box(
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE)
                .clip(AppTheme.shapes.roundedCorner50)
                .clickable(onClick = onBackPressed)
                .background(
                    color = AppTheme.colors.systemExtraLightGrey,
                    shape = AppTheme.shapes.roundedCorner50,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) overrides the Box's TopStart alignment, so the SMALL_SPACE arrow sits
            // in the middle of the X_NORMAL_SPACE circle.
            EmbargoImage(
                imageRes = R.drawable.ic_arrow_back,
                modifier = Modifier
                    .size(AppTheme.dimensions.SMALL_SPACE)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(AppTheme.colors.systemNavyBlue)
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        // -1 becomes an empty string instead of going to stringResource, which would throw for an
        // id that does not exist.
        EmbargoText(
            text = if (title == -1) "" else stringResource(title),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.h2
        )
    }
}
