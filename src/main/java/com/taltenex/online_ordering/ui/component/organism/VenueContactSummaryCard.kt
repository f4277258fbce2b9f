/*
 * Renders a venue summary card whose top row holds the venue logo, the venue name and an optional
 * phone icon, with a divider and the address below. All content comes from the parameters, and the
 * only interaction is the phone icon's click, which calls onCallClicked. A preview function
 * renders the card with fixed sample values and the icon shown, for design-time inspection.
 */
package com.taltenex.online_ordering.ui.component.organism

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
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.RoundedBox
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * The modifier goes only to the outer RoundedBox, so callers control the card's outer size and
 * placement but not its inner layout. When showCallIcon is false, onCallClicked is never used.
 */
@Composable
fun VenueContactSummaryCard(
    modifier: Modifier = Modifier,
    name: String,
    logoUri: String,
    address: String,
    contactNumber: String,
    showCallIcon: Boolean,
    onCallClicked: () -> Unit = {},
) {
    RoundedBox(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clip comes before background so the white fill follows the rounded shape. The
                // border reuses that shape so the outline matches the clipped corners. The same
                // drawable is passed as both placeholder and error image.
                EmbargoImage(
                    modifier = Modifier
                        .clip(shape = AppTheme.shapes.roundedButton)
                        .background(color = AppTheme.colors.systemWhite)
                        .border(
                            width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                            color = AppTheme.colors.systemExtraLightGrey,
                            shape = AppTheme.shapes.roundedButton
                        )
                        .size(size = AppTheme.dimensions.LARGE_SPACE),
                    image = logoUri,
                    placeholder = R.drawable.ic_loyalty_card_placeholder,
                    error = R.drawable.ic_loyalty_card_placeholder,
                    contentScale = ContentScale.FillBounds,
                    placeholderContentScale = ContentScale.FillBounds,
                    contentDescription = stringResource(R.string.venue_card_loyalty_logo_content_description),
                )
                // Weight 1f gives the name all the row width left after the fixed-size logo and
                // icon, which keeps the icon at the row's end.
                EmbargoText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(AppTheme.dimensions.XX_SMALL_SPACE),
                    text = name,
                    color = AppTheme.colors.systemBlack,
                    style = AppTheme.typography.buttons
                )
                if (showCallIcon) {
                    // The contact number serves as the content description, so accessibility
                    // services announce the number rather than an icon label. Color.Unspecified
                    // leaves the drawable's own colours untinted.
                    Icon(
                        modifier = Modifier
                            .size(size = AppTheme.dimensions.LARGE_SPACE)
                            .clickable(onClick = onCallClicked),
                        painter = painterResource(id = R.drawable.ic_phone),
                        contentDescription = contactNumber,
                        tint = Color.Unspecified
                    )
                }
            }
            // The vertical padding spaces the divider evenly between the top row and the address.
            EmbargoDivider(
                modifier = Modifier.padding(vertical = AppTheme.dimensions.X_SMALL_SPACE),
            )
            EmbargoText(
                text = address,
                color = AppTheme.colors.systemBlack,
                style = AppTheme.typography.body2
            )

        }
    }
}

@Preview
@Composable
fun VenueContactSummaryCardPreview() {
    // The sample values set showCallIcon to true, so the phone icon appears in the preview.
    embargoPreview {
        VenueContactSummaryCard(
            name = "This is venue name",
            logoUri = "https://picsum.photos/seed/picsum/200/400",
            address = "10 Sample Rd, Exampletown, 0000, AU",
            contactNumber = "1234567890",
            showCallIcon = true,
            onCallClicked = {}
        )
    }
}
