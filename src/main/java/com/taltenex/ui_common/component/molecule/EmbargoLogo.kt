/*
 * Draws the app logo as one Image. It maps each EmbargoLogoType variant to its own drawable and
 * labels the image with a fixed content description string.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R
import com.taltenex.ui_theme.EmbargoTheme

/**
 * eMbargo app logo
 */
@Composable
fun EmbargoLogo(
    modifier: Modifier = Modifier,
    type: EmbargoLogoType = EmbargoLogoType.RED
) {
    // This when has no else branch and covers every enum value. Adding a variant to
    // EmbargoLogoType therefore stops compilation here until that variant gets a drawable.
    val iconRes = when (type) {
        EmbargoLogoType.RED -> R.drawable.ic_embargo_logo_red
        EmbargoLogoType.WHITE -> R.drawable.ic_embargo_logo_white
    }
    Image(
        painter = painterResource(id = iconRes),
        modifier = modifier,
        contentDescription = stringResource(id = R.string.embargo_logo_content_description),
    )
}

@Preview
@Composable
fun EmbargoLogoPreview() {
    EmbargoTheme {

    }
}
