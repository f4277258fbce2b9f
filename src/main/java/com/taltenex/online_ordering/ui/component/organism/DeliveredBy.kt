/*
 * Shows a rounded card naming who will deliver the customer's order. The driver's photo is on the
 * left, two stacked text lines are in the middle, and an optional phone icon on the right passes
 * taps to the caller's onClick. All data arrives as parameters, and the card holds no state of its
 * own. A preview renders it inside embargoPreview with a sample name and an empty photo URI.
 */
package com.taltenex.online_ordering.ui.component.organism

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.RoundedBox
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * driverName serves twice: as the second text line, falling back to a string resource when empty,
 * and as the phone icon's content description.
 */
@Composable
internal fun DeliveredBy(
    driverName: String,
    driverPhotoUri: String,
    showCallIcon: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    RoundedBox(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ic_user is both the placeholder and the error image, so an empty or unloadable
            // driverPhotoUri still shows a user icon. The image is clipped and bordered with the
            // roundedButton shape, and contentModifier pads the picture inside that border.
            EmbargoImage(
                image = driverPhotoUri,
                modifier = Modifier
                    .clip(AppTheme.shapes.roundedButton)
                    .background(AppTheme.colors.systemWhite)
                    .border(
                        AppTheme.dimensions.BUTTON_BORDER_SIZE,
                        AppTheme.colors.systemExtraLightGrey,
                        AppTheme.shapes.roundedButton
                    )
                    .size(AppTheme.dimensions.LARGE_SPACE),
                contentModifier = Modifier.padding(AppTheme.dimensions.XX_SMALL_SPACE),
                placeholder = R.drawable.ic_user,
                error = R.drawable.ic_user,
                contentScale = ContentScale.FillBounds,
                placeholderContentScale = ContentScale.FillBounds,
                contentDescription = null,
            )
            // weight(1f) gives the text column all the width that the image and icon leave free,
            // which pushes the call icon to the row's end.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                EmbargoText(
                    text = stringResource(R.string.your_order_will_be_delivered_by),
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE),
                    color = AppTheme.colors.systemBlack,
                    style = AppTheme.typography.body2
                )

                // ifEmpty only catches a zero-length name, so a name made of spaces is shown as it
                // is rather than replaced by the fallback.
                EmbargoText(
                    text = driverName.ifEmpty { stringResource(R.string.contact_you_driver) },
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE),
                    color = AppTheme.colors.systemBlack,
                    style = AppTheme.typography.buttons
                )
            }

            // When showCallIcon is false, onClick is attached nowhere in this composable, so the
            // card itself ignores taps unless the passed modifier handles them.
            if (showCallIcon) {
                Icon(
                    painter = painterResource(R.drawable.ic_phone_green),
                    contentDescription = driverName,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .size(AppTheme.dimensions.LARGE_SPACE)
                        .clickable(onClick = onClick)
                )
            }
        }
    }
}

@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun DeliveredByPreview() {
    // The empty driverPhotoUri makes the preview show the ic_user placeholder path.
    embargoPreview {
        DeliveredBy(
            driverName = "Darth Vader",
            driverPhotoUri = "",
            showCallIcon = true
        )
    }
}
