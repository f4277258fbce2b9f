/*
 * Shows a full-screen popup that invites the user to order online from a venue, driven by a view
 * model's state flow and side-effect flow. The public entry composable collects side effects and
 * maps them to the navigation callbacks, then passes the model to a stateful wrapper. That wrapper
 * collects view state and turns the two taps into intents. A stateless composable lays out an
 * optional header image over a rounded card holding a gradient banner, the venue name, three
 * titles, two actions and a loyalty logo that straddles the banner and body. The navigation
 * callbacks are called only from the side-effect handler, after the view model reacts to a
 * dispatched intent.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering_message_popups.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The model defaults to the Hilt view model for the current navigation entry, so callers normally
 * pass only the two navigation lambdas.
 */
@Composable
fun OnlineOrderingVenueAnnouncementUi(
    navigateUp: () -> Unit,
    navigateToOnlineOrderingVenuesList: (Int) -> Unit,
    model: OnlineOrderingVenueAnnouncementViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the model, so the effect starts once per model instance; the collection runs in the
    // remembered composition scope and lives as long as this composable stays in composition.
    LaunchedEffect(model) {
        model.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                // NavigateUp closes the popup, while the venue side effect forwards its
                // loyaltySchemaId unchanged to the venue-list navigation callback.
                OnlineOrderingVenueAnnouncementSideEffect.NavigateUp -> navigateUp()
                is OnlineOrderingVenueAnnouncementSideEffect.NavigateToOnlineOrderingVenue ->
                    navigateToOnlineOrderingVenuesList(sideEffect.loyaltySchemaId)
            }
        }.launchIn(coroutineScope)
    }
    OnlineOrderingVenueAnnouncement(model)
}

@Composable
private fun OnlineOrderingVenueAnnouncement(
    model: OnlineOrderingVenueAnnouncementViewModel,
) {
    // collectAsState recomposes the layout on every new state emission from the container.
    val state by model.container.stateFlow.collectAsState()
    // The callbacks only dispatch intents; whether and where to navigate is decided by the view
    // model and comes back through the side-effect flow.
    OnlineOrderingVenueAnnouncement(
        state = state,
        onOrderNowClicked = {
            model.dispatchIntent(OnlineOrderingVenueAnnouncementIntent.OnOrderNowClicked)
        },
        onLaterClicked = {
            model.dispatchIntent(OnlineOrderingVenueAnnouncementIntent.OnLaterClicked)
        }
    )
}

/**
 * Stateless layout that depends only on the state and two callbacks.
 */
@Composable
private fun OnlineOrderingVenueAnnouncement(
    state: OnlineOrderingVenueAnnouncementViewState,
    onOrderNowClicked: () -> Unit,
    onLaterClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            // Negative spacing lets the header image overlap the card below it
            verticalArrangement = Arrangement.spacedBy(-AppTheme.dimensions.LARGE_SPACE),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header image appears only when the screen is taller than 600dp, so 640dp shows
            // it and exactly 600dp hides it. Because of the negative spacing, it overlaps the card
            // top by LARGE_SPACE. The maximum zIndex draws it above the card.
            if (LocalConfiguration.current.screenHeightDp > 600) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth(0.85f)
                        .zIndex(Float.MAX_VALUE),
                    painter = painterResource(R.drawable.ic_popup_header),
                    contentDescription = null
                )
            }

            // Clipping after the background keeps the square-cornered gradient banner inside the
            // card's rounded corners.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
                    .background(color = AppTheme.colors.systemWhite, shape = AppTheme.shapes.roundedCorner10)
                    .clip(AppTheme.shapes.roundedCorner10)
            ) {
                val (header, body, logo) = createRefs()

                // The banner is pinned to the top and both sides of the card, and its vertical
                // padding sets its height around the image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(header) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    AppTheme.colors.colorGradiantOne,
                                    AppTheme.colors.colorGradiantTwo
                                )
                            )
                        )
                        .padding(vertical = AppTheme.dimensions.LARGE_SPACE),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(
                        modifier = Modifier.fillMaxWidth(0.85f),
                        painter = painterResource(R.drawable.ic_get_rewards_faster),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                }

                // The body starts at the banner's bottom edge, which is also the line the logo is
                // centred on.
                Column(
                    modifier = Modifier.constrainAs(body) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                        .fillMaxWidth().padding(bottom = AppTheme.dimensions.SMALL_SPACE),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // VenueDetail adds top padding of half the logo size, because the logo's lower
                    // half hangs into the body. For example, if XX_LARGE_SPACE were 80dp, 40dp of
                    // logo would overlap the body, and the 40dp padding keeps the venue name clear
                    // of it.
                    VenueDetail(
                        name = state.venueName
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
                    VenueAnnouncementContent(
                        title1 = state.title1,
                        title2 = state.title2,
                        title3 = state.title3,
                        onOrderNowClicked = onOrderNowClicked,
                        onLaterClicked = onLaterClicked,
                    )
                }

                // The same placeholder drawable is used while loading and on error, so a failed
                // logo looks the same as one still loading. The size is applied last in the chain,
                // after clip, shadow, background and border.
                EmbargoImage(
                    image = state.loyaltySchemeLogo,
                    modifier = Modifier
                        .clip(
                            shape = AppTheme.shapes.roundedButton
                        )
                        .shadow(
                            elevation = AppTheme.dimensions.X_NORMAL_SPACE
                        )
                        .background(
                            color = AppTheme.colors.systemWhite
                        )
                        .border(
                            width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                            color = AppTheme.colors.systemExtraLightGrey,
                            shape = AppTheme.shapes.roundedButton
                        )
                        .size(AppTheme.dimensions.XX_LARGE_SPACE)
                        // Centered on the top edge of the body
                        .constrainAs(logo) {
                            // Linking both top and bottom to the same anchor makes
                            // ConstraintLayout centre the logo on it, half over the banner and
                            // half over the body.
                            top.linkTo(body.top)
                            bottom.linkTo(body.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    placeholder = R.drawable.ic_loyalty_card_placeholder,
                    error = R.drawable.ic_loyalty_card_placeholder,
                    contentScale = ContentScale.Inside,
                    contentDescription = stringResource(R.string.venue_card_loyalty_logo_content_description),
                )
            }
        }
    }
}

/**
 * This emits its children straight into the caller's Column, with no container of its own. It
 * therefore inherits the body's centre alignment and top arrangement.
 */
@Composable
private fun VenueAnnouncementContent(
    title1: String,
    title2: String,
    title3: String,
    onOrderNowClicked: () -> Unit,
    onLaterClicked: () -> Unit
) {
    // The three titles use different typography styles, and only title3 is coloured red.
    EmbargoText(
        text = title1,
        color = AppTheme.colors.systemNavyBlue,
        style = AppTheme.typography.h4
    )
    EmbargoText(
        text = title2,
        color = AppTheme.colors.systemNavyBlue,
        style = AppTheme.typography.h1
    )
    // Small gaps separate the title block and the actions.
    Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
    EmbargoText(
        text = title3,
        color = AppTheme.colors.embargoRed,
        style = AppTheme.typography.h2
    )
    Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
    // The order button spans 70% of the card width, with a fixed secondary-button height.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(0.7f)
            .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
        text = stringResource(R.string.order_now),
        onClick = onOrderNowClicked
    )
    Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
    // The later action is plain text made tappable without a ripple. Tapping it dispatches
    // OnLaterClicked through the callback.
    EmbargoText(
        text = stringResource(R.string.i_ll_do_that_later),
        modifier = Modifier.rippleLessClickable(onClick = onLaterClicked),
        color = AppTheme.colors.systemNavyBlue,
        style = AppTheme.typography.body1
    )
}

/**
 * This draws the off-white strip holding the venue name at the top of the body, under the logo.
 */
@Composable
private fun VenueDetail(
    modifier: Modifier = Modifier,
    name: String,
) {
    // The caller's modifier is applied first, and the full width, background and padding are added
    // after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemOffWhite)
            .padding(top = AppTheme.dimensions.XX_LARGE_SPACE / 2, bottom = AppTheme.dimensions.SMALL_SPACE),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XXX_SMALL_SPACE),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Long venue names wrap to at most two centred lines, and anything longer ends in an
        // ellipsis.
        EmbargoText(
            text = name,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.h2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
