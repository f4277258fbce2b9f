/*
 * Draws a full-width header with a small grey back arrow at the start edge and a title centred
 * across the whole width. Both sit in one Box, so the arrow takes no width from the title and the
 * title stays centred. A tap on the box or on the arrow calls onBackClicked.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

/**
 * titleRes has no default here, unlike the title of HeaderWithBackButton, so callers must supply
 * one.
 */
@Composable
fun HeaderWithCenterTitle(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    onBackClicked: () -> Unit
) {
    // The Box itself is clickable, so a tap anywhere in the header triggers onBackClicked. Each
    // child sets its own align, so the TopStart default applies to neither.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = AppTheme.dimensions.SMALL_SPACE
            )
            .rippleLessClickable { onBackClicked() },
        contentAlignment = Alignment.TopStart
    ) {
        // Back button
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .size(AppTheme.dimensions.SMALL_SPACE)
                .align(Alignment.CenterStart)
                .rippleLessClickable { onBackClicked() },
            tint = AppTheme.colors.systemGrey
        )

        // Title
        EmbargoText(
            text = stringResource(titleRes),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.buttons
        )
    }
}
