/*
 * Draws a venue card for online ordering as a ConstraintLayout split by a guideline: venue name
 * and two availability rows on the left, the venue image on the right. A preorder flag decides
 * three things together: whether clicks reach onClick, whether a dimming overlay with a notice
 * covers the image, and whether the distance badge is shown. AvailabilityInformation turns each
 * Availability case into a status icon, a mode icon and a formatted string. EstimatedTime is the
 * white pill badge, and the preview renders one card inside the theme.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.extension.calendarDayOfWeekToString
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.RoundedBox
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun OnlineOrderingVenueCard(
    modifier: Modifier = Modifier,
    onlineOrderingVenue: OnlineOrderingVenue,
    onAddressInfoClicked: () -> Unit = { /* set empty by default */ },
    onClick: () -> Unit
) {
    // The clickable modifier is always attached, but this lambda only forwards to onClick when
    // preorderAvailable is true. It is remembered per venue and onClick, so it is rebuilt when
    // either changes.
    val clickableAction = remember(onlineOrderingVenue, onClick) {
        { if (onlineOrderingVenue.preorderAvailable) onClick() }
    }
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .height(AppTheme.dimensions.ONLINE_ORDERING_VENUE_CARD)
        .shadow(AppTheme.dimensions.X_SMALL_SPACE, AppTheme.shapes.roundedCorner10)
        .background(AppTheme.colors.systemWhite)
        .clickable(onClick = clickableAction)
    ) {
        // The overlay and estimatedTime refs are created every time, even though the composables
        // that use them only appear in one preorder state.
        val (overlay, venueImage, information, estimatedTime) = createRefs()
        // The guideline sits at 40% of the width, measured from the end. On a 300dp card it lies
        // 120dp from the right edge, so the image gets 120dp and the text column shares the
        // remaining 180dp with the margins.
        val horizontalGuideline = createGuidelineFromEnd(0.4f)
        val dimensions = AppTheme.dimensions
        // This gap is used as the start and end margins of the text column, its vertical padding
        // and the badge's top offset, keeping all of them equal.
        val margin = dimensions.X_SMALL_SPACE - dimensions.SUPER_SMALL_SPACE

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(information) {
                    // Because both start and end are linked, fillToConstraints makes the column
                    // stretch from the card's start to the image's start, so long names ellipsize
                    // rather than run under the image.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(venueImage.start, margin = margin)
                }.padding(vertical = margin),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            EmbargoText(
                onlineOrderingVenue.venueName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.h4
            )

            // The weighted spacer takes all leftover height, so SpaceEvenly has nothing left to
            // share out. The name stays at the top and the availability rows are pushed to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Delivery and Pickup specifics
            AvailabilityInformation(onlineOrderingVenue.deliveryAvailability, R.drawable.ic_delivery)
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            AvailabilityInformation(onlineOrderingVenue.pickupAvailability, R.drawable.ic_pickup)

        }

        // Venues that cannot be preordered get a tinted box over the image area carrying a
        // centered notice.
        if (!onlineOrderingVenue.preorderAvailable) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .constrainAs(overlay) {
                        // All four sides are linked to the image, and both dimensions fill those
                        // constraints, so the overlay matches the image bounds exactly.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        end.linkTo(venueImage.end)
                        top.linkTo(venueImage.top)
                        bottom.linkTo(venueImage.bottom)
                        start.linkTo(venueImage.start)
                    }
                    .background(AppTheme.colors.overlayColor)
                    .zIndex(Float.MAX_VALUE)
            ) {
                RoundedBox(
                    modifier = Modifier
                        .padding(AppTheme.dimensions.X_SMALL_SPACE)
                        .align(Alignment.Center),
                    color = AppTheme.colors.overlayInnerColor
                ) {
                    EmbargoText(
                        modifier = Modifier.padding(AppTheme.dimensions.X_SMALL_SPACE),
                        text = stringResource(id = R.string.venue_card_overlay_text),
                        style = AppTheme.typography.h4,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        EmbargoImage(
            onlineOrderingVenue.venueImageUri,
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(venueImage) {
                    // The image's width runs from the guideline to the parent end, and its height
                    // fills the card.
                    width = Dimension.fillToConstraints
                    end.linkTo(parent.end)
                    start.linkTo(horizontalGuideline)
                },
            placeholder = R.drawable.menu_item_place_holder,
            contentScale = ContentScale.Crop,
            contentDescription = stringResource(R.string.venue_card_image_content_description)
        )

        // The badge only shows when the overlay does not, so the two never stack over the image.
        if (onlineOrderingVenue.preorderAvailable) {
            EstimatedTime(
                modifier = Modifier
                    .constrainAs(estimatedTime) {
                        // With only its start and end linked and no fixed width, the badge wraps
                        // its content and sits centered between the guideline and the card's end,
                        // offset down by the margin.
                        top.linkTo(parent.top, margin = margin)
                        end.linkTo(parent.end)
                        start.linkTo(horizontalGuideline)
                    },
                time = stringResource(id = R.string.venue_card_distance, onlineOrderingVenue.distance )
            )
        }
    }
}

/**
 * Renders one row: a status icon, an icon for the mode passed in as iconId (delivery or pickup),
 * and the availability text.
 */
@Composable
private fun AvailabilityInformation(
    availability: Availability,
    iconId: Int,
) {
    // Only Available counts as available. Upcoming, Unavailable and TooFarAway all get the
    // unavailable status icon and a grey mode icon.
    val isAvailable = availability is Availability.Available
    val drawable = if (isAvailable) R.drawable.ic_is_available else R.drawable.ic_unavailable
    // This is a when expression with no else branch, so any new Availability subtype must get its
    // own branch here before the code compiles. Upcoming is the only case whose text resource
    // takes arguments: the day name and the time.
    val textToShow = when (availability) {
        is Availability.Available -> stringResource(id = availability.textRes)
        is Availability.Upcoming -> stringResource(
            id = availability.textRes,
            availability.dayOfWeek.calendarDayOfWeekToString(),
            availability.time
        )
        is Availability.Unavailable -> stringResource(id = availability.textRes)
        is Availability.TooFarAway -> stringResource(id = availability.textRes)
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XXX_SMALL_SPACE)
    ) {
        // Color.Unspecified leaves the status drawable's own colors untouched instead of tinting
        // it.
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensions.SMALL_SPACE),
            tint = Color.Unspecified,
        )

        // The mode icon is tinted navy when the service is available and grey otherwise.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensions.SMALL_SPACE),
            tint = if (isAvailable) AppTheme.colors.systemNavyBlue else AppTheme.colors.systemGrey,
        )
        EmbargoText(
            text = textToShow,
            color = AppTheme.colors.systemDarkGrey,
            style = AppTheme.typography.overLine
        )
    }
}

/**
 * A single-line text inside a shadowed white pill. The caller's modifier comes first, so its
 * constraints apply before the shadow, background and padding.
 */
@Composable
fun EstimatedTime(modifier: Modifier, time: String) {
    Row(
        modifier = modifier
            .shadow(AppTheme.dimensions.X_SMALL_SPACE, AppTheme.shapes.roundedButton)
            .background(AppTheme.colors.systemWhite)
            .padding(
                horizontal = AppTheme.dimensions.X_SMALL_SPACE,
                vertical = AppTheme.dimensions.SUPER_SMALL_SPACE
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The extra top padding shifts the text down within the Top-aligned row.
        EmbargoText(
            time,
            modifier = Modifier.padding(top = AppTheme.dimensions.SUPER_SMALL_SPACE),
            color = AppTheme.colors.systemNavyBlue,
            maxLines = 1,
            style = AppTheme.typography.body1,
        )
    }
}

/**
 * Renders a preorderable card in the theme on an off-white rounded surface.
 */
@Preview
@Composable
private fun OnlineOrderingVenueCardPreview() {
    EmbargoTheme {
        Surface(
            modifier = Modifier.padding(all = AppTheme.dimensions.SMALL_SPACE),
            color = AppTheme.colors.systemOffWhite,
            shape = AppTheme.shapes.roundedCorner10
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Only preorderAvailable and venueName are set here; every other field of the
                // venue uses its default value.
                OnlineOrderingVenueCard(
                    onlineOrderingVenue = OnlineOrderingVenue(preorderAvailable = true, venueName = "Venue name"),
                    onClick = {}
                )
            }
        }
    }
}
