/*
 * Builds a vertically stacked venue tutorial card with the venue name, a layered venue image with
 * an overlapping scheme logo, and then five description lines. The caller supplies all text, and
 * the image and logo values are passed as strings to EmbargoImage. The background banner is a
 * bundled drawable. A ConstraintLayout places the logo relative to the image box's bottom edge.
 * The description lines are passed unchanged to OnlineOrderingVenueTutorialDescriptionContainer.
 */
package com.taltenex.online_ordering_popups.ui.component.organism

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.taltenex.online_ordering_message_popups.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * Every parameter except modifier defaults to an empty string, so callers may omit any field. How
 * an empty value renders is left to EmbargoText and EmbargoImage. Only the modifier argument
 * reaches the outer Column.
 */
@Composable
fun OnlineOrderingVenueTutorialSubContainer(
    modifier: Modifier = Modifier,
    venueName: String = "",
    lineOne: String = "",
    lineTwo: String = "",
    lineThree: String = "",
    lineFour: String = "",
    lineFive: String = "",
    image: String = "",
    schemeLogo: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the closing one both use SMALL_SPACE, giving equal space above and below
        // the content.
        Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))

        EmbargoText(
            text = venueName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
            style = AppTheme.typography.h4,
            color = AppTheme.colors.systemNavyBlue,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

        // ConstraintLayout is used because the logo is positioned against the measured bottom of
        // the image box, which a Column cannot express.
        ConstraintLayout() {
            val (box, logo) = createRefs()

            // Linking all four edges to the parent centres the box within the layout.
            Box(Modifier.constrainAs(box) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }) {
                // Drawn first, so it sits behind the venue image stacked next in the same Box.
                // Both images are centred, with the banner at the background size.
                EmbargoImage(
                    R.drawable.ic_venue_banner,
                    modifier = Modifier
                        .clip(AppTheme.shapes.roundedCorner50)
                        .size(AppTheme.dimensions.ONLINE_ORDERING_TUTORIAL_IMAGE_BACKGROUND_SIZE)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )

                // Clip is applied before border so that the white border follows the rounded shape
                // instead of a rectangle.
                EmbargoImage(
                    image,
                    modifier = Modifier
                        .clip(AppTheme.shapes.roundedCorner50)
                        .border(AppTheme.dimensions.XXX_SMALL_SPACE, AppTheme.colors.systemWhite, AppTheme.shapes.roundedCorner50)
                        .size(AppTheme.dimensions.ONLINE_ORDERING_TUTORIAL_IMAGE_SIZE)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Crop,
                )
            }

            // Scheme logo overlaps the bottom edge of the venue image
            EmbargoImage(
                schemeLogo,
                modifier = Modifier
                    .shadow(1.dp, shape = AppTheme.shapes.roundedCorner50)
                    .constrainAs(logo) {
                        top.linkTo(box.bottom, margin = (-50).dp)
                        // Linking to both the start and end of the parent centres the logo
                        // horizontally under the image.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(AppTheme.shapes.roundedCorner50)
                    .border(2.dp, AppTheme.colors.systemWhite, AppTheme.shapes.roundedCorner50)
                    .size(AppTheme.dimensions.ONLINE_ORDERING_TUTORIAL_SCHEME_LOGO_SIZE),
                contentScale = ContentScale.Crop,
            )
        }

        // A bare Modifier is passed, so the description gets no extra sizing or padding from this
        // container.
        OnlineOrderingVenueTutorialDescriptionContainer(
            modifier = Modifier,
            lineOne = lineOne,
            lineTwo = lineTwo,
            lineThree = lineThree,
            lineFour = lineFour,
            lineFive = lineFive
        )

        Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
