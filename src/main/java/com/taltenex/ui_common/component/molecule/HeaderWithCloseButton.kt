/*
 * Lays out a header row with a title from a string resource on the left and a close icon at the
 * far right. The whole row, not just the icon, sends taps to onBackClicked.
 */
package com.taltenex.ui_common.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

/**
 * titleRes must be a valid string resource id, because stringResource resolves it during
 * composition.
 */
@Composable
fun HeaderWithCloseButton(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    onBackClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .rippleLessClickable(onClick = onBackClicked),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EmbargoText(
            text = stringResource(titleRes),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.h2
        )
        // The weighted Spacer fills all width left over, which keeps the icon at the end edge for
        // any title length.
        Spacer(modifier = Modifier.weight(1f))
        // A null contentDescription marks the icon as decorative to accessibility services.
        Icon(
            modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
            painter = painterResource(R.drawable.ic_close),
            tint = AppTheme.colors.systemGrey,
            contentDescription = null,
        )
    }
}
