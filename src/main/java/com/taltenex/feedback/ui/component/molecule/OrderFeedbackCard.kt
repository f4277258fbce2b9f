/*
 * Renders a rounded, shadowed card that shows a styled order-number title, a divider, then the
 * icon and title of a feedback type, all centered in one column. The title is built as a single
 * annotated string: a navy label in subtitle style, a plain space, then the order id in h2 style.
 * Both the icon's accessibility label and the visible caption come from the feedback type's title
 * resource.
 */
package com.taltenex.feedback.ui.component.molecule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.taltenex.feedback.R
import com.taltenex.feedback.enums.FeedbackType
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun OrderFeedbackCard(
    orderId: Int,
    feedbackType: FeedbackType,
) {
    // Shadow comes before clip so the shadow is drawn outside the rounded shape rather than cut
    // off; background follows clip so the white fill takes the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = AppTheme.dimensions.SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner10,
            )
            .clip(AppTheme.shapes.roundedCorner10)
            .background(AppTheme.colors.systemWhite)
            .padding(AppTheme.dimensions.SMALL_SPACE),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.X_SMALL_SPACE),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        @Suppress("DEPRECATION")
        val titleText = buildAnnotatedString {
            withStyle(
                style = AppTheme.typography.subtitle
                    .toSpanStyle()
                    .copy(color = AppTheme.colors.systemNavyBlue)
            ) {
                append(stringResource(id = R.string.order_number_only))
            }

            // This space sits outside both styled spans, so it keeps only the base style the text
            // component applies.
            append(" ")

            withStyle(
                style = AppTheme.typography.h2.toSpanStyle()
            ) {
                // For orderId 1234 the title reads as the label, a space, then "1234" in the
                // larger h2 style.
                append(orderId.toString())
            }
        }

        // The dark grey colour is a base colour; the label keeps navy because its own span sets a
        // colour.
        EmbargoText(
            text = titleText,
            color = AppTheme.colors.systemDarkGrey
        )

        EmbargoDivider()

        // The content description reuses the caption text, so screen readers announce the same
        // words shown below the icon.
        Image(
            painter = painterResource(id = feedbackType.iconRes),
            contentDescription = stringResource(id = feedbackType.titleRes)
        )

        EmbargoText(
            text = stringResource(id = feedbackType.titleRes),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.buttons
        )
    }
}
