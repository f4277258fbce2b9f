/*
 * Draws a full-width back-navigation header: a left arrow on a rounded, filled background, a title
 * from a string resource, then any content the caller adds to the row. A tap anywhere on the row
 * calls onBackClicked, with no ripple shown. The preview shows the header with its default title
 * and empty content.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * text is a string resource id that stringResource resolves during composition. iconBackground
 * fills only the clipped area behind the arrow, and the arrow's tint stays navy blue whatever
 * background is passed.
 */
@Composable
fun HeaderWithBackButton(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    @StringRes text: Int = R.string.toolbar_title_back,
    iconBackground: Color = AppTheme.colors.systemWhite,
    content: @Composable RowScope.() -> Unit = {},
) {
    // The click handler sits on the whole Row, so the icon, title and content share one tap
    // target. The horizontal padding is zero, so the only side inset comes from the caller's
    // modifier.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = AppTheme.dimensions.SMALL_SPACE
            )
            .rippleLessClickable { onBackClicked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE)
                .clip(AppTheme.shapes.roundedButton)
                .background(iconBackground),
            tint = AppTheme.colors.systemNavyBlue
        )

        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))

        // Title
        EmbargoText(
            text = stringResource(text),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.h4,
        )

        // content runs last in the RowScope, so its children are placed after the title. The
        // default empty lambda adds nothing.
        content()
    }
}

@Preview
@Composable
fun HeaderWithBackButtonPreview() {
    embargoPreview {
        // Only onBackClicked is required, so the preview falls back to the default title resource
        // and icon background.
        HeaderWithBackButton(
            onBackClicked = {},
            content = {
            }
        )
    }
}
