/*
 * Shows a full-screen placeholder for when a menu can't be shown: an illustration sits above
 * whatever text the caller passes in. The column fills its parent and centres its children both
 * ways, so the illustration, a fixed gap and the content sit together as one block in the middle
 * of the screen. MenuUnavailable and NoMenu both supply their text through this container.
 */
package com.taltenex.online_ordering.ui.menu.component.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.ui_theme.AppTheme

/**
 * The caller's modifier is applied first, and fillMaxSize and horizontal padding are chained after
 * it, so a caller can add constraints but the column still tries to fill the space it is given.
 */
@Composable
fun MenuNotAvailableContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = AppTheme.dimensions.SMALL_SPACE
            )
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        // fillMaxWidth(0.6f) makes the illustration 60% of the column's width after padding.
        Icon(
            painter = painterResource(R.drawable.ic_illustration_boy),
            contentDescription = stringResource(R.string.no_menu_found_title),
            modifier = Modifier.fillMaxWidth(0.6f),
            tint = Color.Unspecified
        )
        // Vertical padding adds SMALL_SPACE above and below an empty Spacer, so the gap is twice
        // SMALL_SPACE.
        Spacer(modifier = Modifier.padding(vertical = AppTheme.dimensions.SMALL_SPACE))
        // The content is emitted inside the Column, so its items stack below the spacer and are
        // centred like the illustration.
        content()
    }
}
