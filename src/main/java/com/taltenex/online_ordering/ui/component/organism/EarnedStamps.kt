/*
 * Draws a rounded, light-blue-tinted banner with a stamp icon and a pluralized earned-stamps
 * message, or a shimmer placeholder in place of the message while loading. The message is split
 * around the stamp count so the count can be styled on its own. The preview shows the same counts
 * at a fixed 300 dp width and at full width, with and without loading.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoShimmerBox
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * The caller's modifier comes first in the chain, so any size it sets applies before the fill,
 * clip, backgrounds and padding added here.
 */
@Composable
fun EarnedStamps(modifier: Modifier = Modifier, numberOfStamps: Int, isLoading: Boolean = false) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = AppTheme.shapes.roundedCorner10)
            .background(AppTheme.colors.systemWhite)
            .background(AppTheme.colors.systemLinkBlue.copy(0.1f))
            .padding(AppTheme.dimensions.XX_SMALL_SPACE),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_stamp), contentDescription = "",
            modifier = Modifier.size(AppTheme.dimensions.LARGE_SPACE), tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
        // Split the text around the stamp count so the count can be styled on its own
        val string = buildAnnotatedString {
            // The count picks the plural form and also fills the format argument. The zero-width
            // lookbehind and lookahead split the text before and after each place where the
            // count's digits occur, without dropping any characters; for example, "Earned 112
            // stamps" becomes "Earned ", "112" and " stamps".
            pluralStringResource(
                id = R.plurals.order_status_earned_stamps_text_quantity,
                numberOfStamps, numberOfStamps
            ).split("(?<=${numberOfStamps})|(?=${numberOfStamps})".toRegex()).forEach {
                // Only a piece that exactly equals the count's digits gets the red h4 style; every
                // other piece gets navy body1.
                withStyle(if (it == numberOfStamps.toString()) AppTheme.typography.h4.toSpanStyle().copy(color = AppTheme.colors.embargoRed) else AppTheme.typography.body1.toSpanStyle().copy(color = AppTheme.colors.systemNavyBlue)) {
                    append(it)
                }
            }
        }
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
        // The annotated string is still built while loading, but only the 40%-width shimmer is
        // shown in its place.
        if (isLoading)
            EmbargoShimmerBox(
                widthFraction = 0.4f,
                height = AppTheme.dimensions.X_NORMAL_SPACE,
                backgroundColor = AppTheme.colors.systemLinkBlue.copy(alpha = .1f)
            )
        else
            EmbargoText(
                text = string,
                textAlign = TextAlign.Center
            )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
    }
}

@Preview
@Composable
fun EarnedStampsPreview() {
    embargoPreview {
        Column(
            Modifier
                .padding(AppTheme.dimensions.XX_SMALL_SPACE)
                .fillMaxWidth()
        ) {
            // Counts 0, 2 and 112 exercise different plural forms and digit lengths in the split.
            EarnedStamps(modifier = Modifier.width(300.dp), numberOfStamps = 2)
            EarnedStamps(modifier = Modifier.width(300.dp), numberOfStamps = 0)
            EarnedStamps(modifier = Modifier.width(300.dp), numberOfStamps = 112)
            EarnedStamps(
                modifier = Modifier.width(300.dp),
                numberOfStamps = 112,
                isLoading = true
            )
            EarnedStamps(modifier = Modifier.fillMaxWidth(), numberOfStamps = 2)
            EarnedStamps(modifier = Modifier.fillMaxWidth(), numberOfStamps = 0)
            EarnedStamps(modifier = Modifier.fillMaxWidth(), numberOfStamps = 112)
            EarnedStamps(modifier = Modifier.fillMaxWidth(), numberOfStamps = 112, isLoading = true)
        }

    }
}
