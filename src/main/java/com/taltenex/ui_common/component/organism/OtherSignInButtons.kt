/*
 * Draws a centered row of two round floating action buttons, one showing the Google icon and one
 * the Facebook icon, and passes each tap to the callback given for that button. The public
 * composable handles layout and spacing. Two private composables each build one button with a
 * white background. A preview renders the row with empty callbacks.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme

@Composable
fun OtherSignInButtons(
    modifier: Modifier = Modifier,
    onGoogleClicked: () -> Unit,
    onFacebookClicked: () -> Unit
) {
    // The row fills the width inside its horizontal padding, so Arrangement.Center keeps the pair
    // centered with at least NORMAL_SPACE on each side; the caller's modifier is applied before
    // these.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoginWithGoogleButton(onGoogleClicked)
        Spacer(modifier = Modifier.width(AppTheme.dimensions.LARGE_SPACE))
        LoginWithFacebookButton(onFacebookClicked)
    }
}

@Composable
private fun LoginWithGoogleButton(onClick: () -> Unit) {
    // The icon is drawn at 32dp with tint Color.Unspecified, so the drawable keeps its own colours
    // instead of taking the button's content colour.
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = AppTheme.colors.systemWhite,
        content = {
            Icon(
                modifier = Modifier.size(32.dp),
                painter = painterResource(id = R.drawable.ic_google),
                contentDescription = "GoogleIcon",
                tint = Color.Unspecified
            )
        }
    )
}

@Composable
private fun LoginWithFacebookButton(onClick: () -> Unit) {
    // Built the same way as the Google button, except the icon is 24dp.
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = AppTheme.colors.systemWhite,
        content = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_facebook),
                contentDescription = "FaceBookIcon",
                tint = Color.Unspecified
            )
        }
    )
}

@Preview
@Composable
fun OtherSignInButtonsPreview() {
    OtherSignInButtons(onGoogleClicked = {}, onFacebookClicked = {})
}
