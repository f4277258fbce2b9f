/*
 * Lays out the header's action row: a notification button followed by a tappable round profile
 * picture, packed to the row's end and centred vertically. Both taps go straight to the caller's
 * lambdas, so the composable keeps no state of its own. A preview shows it inside the app theme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun EmbargoHeaderActions(
    modifier: Modifier = Modifier,
    notificationCount: Int,
    profilePicture: String,
    onNotificationsClicked: () -> Unit,
    onProfileClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Spacers of NORMAL_SPACE at both ends keep the actions inset from the row edges.
        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
        NotificationIconWithBadge(
            count = notificationCount,
            onButtonClicked = onNotificationsClicked
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
        // Modifier order matters here. Padding comes first, so the vertical inset stays outside
        // the clipped area. Clip comes before background and clickable, so the white fill and the
        // touch ripple both follow the rounded button shape rather than the square bounds.
        Box(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE)
                .clip(AppTheme.shapes.roundedButton)
                .background(AppTheme.colors.systemWhite)
                .size(AppTheme.dimensions.HEADER_PROFILE_SIZE)
                .clickable(onClick = onProfileClicked),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is sized to match the box and cropped, so a picture of any aspect ratio
            // fills the shape without empty bands.
            EmbargoImage(
                image = profilePicture,
                modifier = Modifier
                    .size(AppTheme.dimensions.HEADER_PROFILE_SIZE)
                    .align(Alignment.Center),
                placeholder = R.drawable.ic_user,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
    }
}

@Composable
@Preview(showBackground = true)
private fun EmbargoHeaderActionsPreview() {
    EmbargoTheme {
        EmbargoHeaderActions(
            notificationCount = 28,
            profilePicture = "",
            onNotificationsClicked = {},
            onProfileClicked = {}
        )
    }
}
