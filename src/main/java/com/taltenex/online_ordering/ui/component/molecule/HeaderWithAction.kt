/*
 * Builds header rows with a navy h2 title at the start and trailing content pushed to the end. One
 * overload shows a red action label and a right-arrow icon from resource ids, and both call the
 * same callback. The other places caller-supplied composable content there, which defaults to
 * nothing.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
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
fun HeaderWithAction(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes actionTextRes: Int,
    onActionClicked: () -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    EmbargoText(
        text = stringResource(id = titleRes),
        color = AppTheme.colors.systemNavyBlue,
        style = AppTheme.typography.h2,
    )

    // weight(1f) takes all leftover row width, so the trailing items sit flush against the end
    // edge.
    Spacer(modifier = Modifier.weight(1f))

    EmbargoText(
        modifier = Modifier.rippleLessClickable(onClick = onActionClicked),
        text = stringResource(id = actionTextRes),
        color = AppTheme.colors.embargoRed,
        style = AppTheme.typography.body1,
    )

    // The icon carries its own clickable because the label's clickable covers only the text
    // bounds. A null contentDescription leaves the icon unannounced by accessibility services.
    Icon(
        modifier = Modifier
            .size(AppTheme.dimensions.SMALL_SPACE)
            .rippleLessClickable(onClick = onActionClicked),
        painter = painterResource(id = R.drawable.ic_arrow_right),
        contentDescription = null,
        tint = AppTheme.colors.embargoRed,
    )
}

@Composable
fun HeaderWithAction(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    content: @Composable () -> Unit = {},
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    EmbargoText(
        text = stringResource(id = titleRes),
        color = AppTheme.colors.systemNavyBlue,
        style = AppTheme.typography.h2,
    )

    Spacer(modifier = Modifier.weight(1f))

    // Content is drawn after the spacer, so it is end-aligned; the default empty lambda leaves
    // only the title.
    content()
}
