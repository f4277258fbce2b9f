/*
 * Draws a full-width header row holding a back-arrow icon, a title looked up from a string
 * resource, and any trailing items the caller passes in. The whole row is the click target for
 * onBackClicked, and rippleLessClickable is the click modifier used for it.
 */
package com.taltenex.online_ordering.ui.component.molecule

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

@Composable
fun HeaderWithTitle(
    modifier: Modifier = Modifier,
    titleRes: Int,
    onBackClicked: () -> Unit,
    content: @Composable (RowScope.() -> Unit) = {}
) {
    // The padding comes before the click modifier, so the vertical padding area also calls
    // onBackClicked, not just the arrow and title.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = AppTheme.dimensions.SMALL_SPACE
            )
            .rippleLessClickable { onBackClicked() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensions.SMALL_SPACE),
            tint = AppTheme.colors.systemGrey
        )

        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))

        EmbargoText(
            text = stringResource(titleRes),
            style = AppTheme.typography.h2,
            color = AppTheme.colors.systemNavyBlue
        )

        // The content lambda runs inside the same RowScope after the title, so callers can use
        // Modifier.weight there to push their items to the far end.
        content()
    }
}
