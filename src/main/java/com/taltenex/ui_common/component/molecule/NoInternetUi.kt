/*
 * Shows a full-width column that centers an illustration above a caption, both taken from the
 * no_internet string resource and drawable resources, and styled only through AppTheme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun NoInternetUi(
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is appended to the caller's modifier, so the column always spans the width;
    // vertical centering only shows if the caller gives it extra height.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before the width fraction, so 60% is taken of the width left after
        // padding, and Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_illustration_boy),
            contentDescription = stringResource(R.string.no_internet),
            modifier = Modifier
                .padding(AppTheme.dimensions.NORMAL_SPACE)
                .fillMaxWidth(0.6f),
            tint = Color.Unspecified
        )
        // Centered text with a small padding so the caption sits close under the illustration.
        EmbargoText(
            text = stringResource(R.string.no_internet),
            modifier = Modifier.padding(AppTheme.dimensions.XX_SMALL_SPACE),
            color = AppTheme.colors.systemNavyBlue,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subtitle
        )
    }
}
