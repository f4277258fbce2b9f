/*
 * Builds a loyalty scheme screen in Compose. The entry composable gets a screen view model and an
 * activity-scoped shared view model, turns side effects from the model's container into navigation
 * calls, and turns user actions into intents sent back to the model. The model's state flow is
 * collected and handed to a template that lays out a swipeable scaffold, with loyalty cards in the
 * header and a body that can lock scrolling. A separate map container draws one marker per venue
 * and feeds the given user location to the map's my-location layer.
 */
package com.taltenex.venue.ui.loyalty_scheme

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.SetStatusBarTheme
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.ui.component.organism.VenuePreviewsModel
import com.taltenex.venue.ui.component.organism.VenuesViewType
import com.taltenex.venue.ui.component.template.LoyaltySchemePageTemplate
import com.taltenex.venue.ui.component.template.ScrollablePageScaffold
import com.taltenex.venue.ui.component.template.SwipingStates
import com.taltenex.venue.ui.component.util.notVisitedBitmapDescriptor
import com.taltenex.venue.ui.component.util.visitedBitmapDescriptor
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MarkerInfoWindowContent
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun LoyaltySchemeUi(
    navigateToVenueDetail: (venueId: Int, schemeId: Int) -> Unit,
    navigateToOfferDetail: (offerId: Int, venueId: Int) -> Unit,
    navigateToOnlineOrderingVenuesList: (offerId: Int) -> Unit,
) {
    SetStatusBarTheme(color = AppTheme.colors.systemOffWhite, useDarkIcons = true)

    val model = hiltViewModel<LoyaltySchemeViewModel>()
    // The cast needs the composition's context to be an AppCompatActivity, or it throws
    // ClassCastException. Using the activity as the owner shares one view model instance with
    // other screens in the same activity.
    val activityViewModel = hiltViewModel<ActivitySharedViewModel>(LocalContext.current as AppCompatActivity)

    // Runs as part of composition, so the header is set again on each recomposition of this
    // composable.
    activityViewModel.defaultHeader(
        backgroundColor = AppTheme.colors.systemOffWhite,
    )

    // Keyed on the model, so collection starts once per model instance. launchIn(this) ties it to
    // the effect's scope, which is cancelled when this composable leaves composition.
    LaunchedEffect(model) {
        model.container.sideEffectFlow
            .onEach {
                handleLoyaltySchemeSideEffect(
                    it,
                    navigateToVenueDetail,
                    navigateToOfferDetail,
                    navigateToOnlineOrderingVenuesList,
                )
            }.launchIn(this)
    }

    // Each callback wraps a UI event in an intent. The favourite callbacks send only the card's
    // schemeId, and an offer card sends both its offerId and venueId.
    LoyaltyScheme(
        model = model,
        onAddToFavoriteClicked = { model.dispatchIntent(LoyaltySchemeIntent.AddToFavoriteClicked(it.schemeId)) },
        onRemoveFromFavoriteClicked = {
            model.dispatchIntent(LoyaltySchemeIntent.RemoveFromFavoriteClicked(it.schemeId))
        },
        onOrderOnlineDeliveryClicked = { model.dispatchIntent(LoyaltySchemeIntent.OrderOnlineDeliveryClicked) },
        onOrderOnlinePickupClicked = { model.dispatchIntent(LoyaltySchemeIntent.OrderOnlinePickupClicked) },
        onVenueAddressClicked = { model.dispatchIntent(LoyaltySchemeIntent.VenueAddressClicked(it)) },
        onOfferCardClicked = { model.dispatchIntent(LoyaltySchemeIntent.OfferCardClicked(it.offerId, it.venueId)) },
        onVenuesViewTypeSelected = { model.dispatchIntent(LoyaltySchemeIntent.UpdateVenueViewType(it)) },
    )
}

@Composable
private fun LoyaltyScheme(
    model: LoyaltySchemeViewModel,
    onAddToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onRemoveFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onOrderOnlineDeliveryClicked: () -> Unit,
    onOrderOnlinePickupClicked: () -> Unit,
    onVenueAddressClicked: (id: Int) -> Unit,
    onOfferCardClicked: (OfferCardModel) -> Unit,
    onVenuesViewTypeSelected: (VenuesViewType) -> Unit,
) {
    // collectAsState makes this composable recompose each time the container emits a new state.
    val state by model.container.stateFlow.collectAsState()
    LoyaltySchemeTemplate(
        state = state,
        onAddToFavoriteClicked = onAddToFavoriteClicked,
        onRemoveFromFavoriteClicked = onRemoveFromFavoriteClicked,
        onOrderOnlineDeliveryClicked = onOrderOnlineDeliveryClicked,
        onOrderOnlinePickupClicked = onOrderOnlinePickupClicked,
        onVenueClicked = onVenueAddressClicked,
        onVenuesViewTypeSelected = onVenuesViewTypeSelected,
        onOfferCardClicked = onOfferCardClicked,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LoyaltySchemeTemplate(
    state: LoyaltySchemeViewState,
    onAddToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onRemoveFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onOrderOnlineDeliveryClicked: () -> Unit,
    onOrderOnlinePickupClicked: () -> Unit,
    onVenueClicked: (id: Int) -> Unit,
    onVenuesViewTypeSelected: (VenuesViewType) -> Unit,
    onOfferCardClicked: (OfferCardModel) -> Unit,
) {
    // The scaffold starts expanded.
    val swipeableState = rememberSwipeableState(SwipingStates.EXPANDED)
    // Starts false and is changed only by the body through onLockScrollChanged.
    var lockScroll by remember { mutableStateOf(false) }

    // The effect restarts on each change of lockScroll. Only a change to true animates the
    // scaffold to COLLAPSED; a change back to false leaves the scaffold where it is.
    LaunchedEffect(lockScroll) {
        if (lockScroll) swipeableState.animateTo(SwipingStates.COLLAPSED)
    }
    // Swiping is enabled only while lockScroll is true. The header lambda's argument is the swipe
    // progress, which is forwarded to the page template.
    ScrollablePageScaffold(
        isSwipeable = lockScroll,
        swipeableState = swipeableState,
        header = {
            // Local copy of the cards, reset whenever the state delivers a new list
            val loyaltyCards by remember(state.loyaltyCards) { mutableStateOf(state.loyaltyCards) }
            LoyaltySchemePageTemplate(
                doesDelivery = state.doesDeliveryOnlineOrdering,
                doesPickup = state.doesPickupOnlineOrdering,
                onPickedClicked = onOrderOnlinePickupClicked,
                onDeliveryClicked = onOrderOnlineDeliveryClicked,
                progress = it,
                description = state.description,
                loyaltyCardContent = {
                    loyaltySchemeTemplateHeader(
                        onAddToFavoriteClicked,
                        onRemoveFromFavoriteClicked,
                        loyaltyCards,
                    )
                },
                content = {
                    loyaltySchemeTemplateBody(
                        state = state,
                        lockScroll = lockScroll,
                        onLockScrollChanged = { lockScroll = it },
                        onVenuesViewTypeSelected = onVenuesViewTypeSelected,
                        onVenueClicked = onVenueClicked,
                        onOfferCardClicked = onOfferCardClicked,
                    )
                },
            )
        },
    )
}

/**
 * Picks the camera target from the models: a list of exactly one venue centres on that venue, and
 * any other size, including an empty list, centres on userLocation. Both cases use zoom 15.
 */
@Suppress("LongMethod")
@Composable
internal fun VenueSearchMapContainer(
    modifier: Modifier = Modifier,
    models: List<VenuePreviewsModel>,
    userLocation: LatLng,
    onMarkerPressed: (Int) -> Unit,
) {
    var isMapLoaded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val focusOnVenue = models.size == 1

    // rememberSaveable with the Saver keeps the camera position across configuration changes. The
    // initializer runs only the first time, so later changes to models or userLocation don't move
    // the camera. models.first() is reached only when size == 1, so an empty list never throws
    // here.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position =
                CameraPosition.fromLatLngZoom(
                    if (focusOnVenue) {
                        LatLng(
                            models.first().latitude,
                            models.first().longitude,
                        )
                    } else {
                        userLocation
                    },
                    15f,
                )
        }
    }

    // On activate, the source reports userLocation to the map once, as a single fix. No listener
    // is kept, so it sends no later updates.
    val userLocationSource = object : LocationSource {
        override fun activate(listener: LocationSource.OnLocationChangedListener) {
            val userLocationObject =
                Location("userLocation").apply {
                    latitude = userLocation.latitude
                    longitude = userLocation.longitude
                }
            listener.onLocationChanged(userLocationObject)
        }

        override fun deactivate() {
            // Do nothing
        }
    }

    // Turning on the my-location layer needs location permission to be granted before this map is
    // shown.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            isMyLocationEnabled = true,
        ),
        locationSource = userLocationSource,
        onMapLoaded = { isMapLoaded = true },
    ) {
        // The marker list is reset whenever new models are passed in.
        var markers by remember(models) { mutableStateOf(models) }
        // Both descriptors are remembered per context, so the bitmaps aren't rebuilt on every
        // recomposition. The first is used for visited venues and the second for venues not yet
        // visited.
        val container = remember(context) { visitedBitmapDescriptor(context) }
        val discovered = remember(context) { notVisitedBitmapDescriptor(context) }
        // Draws one marker per model at its coordinates and picks the icon from hasVisited. A tap
        // on the info window, not on the marker itself, reports the venue's venueId.
        markers.forEach { venueDetails ->
            MarkerInfoWindowContent(
                state = MarkerState(LatLng(venueDetails.latitude, venueDetails.longitude)),
                icon = if (venueDetails.hasVisited) container else discovered,
                title = venueDetails.venueName,
                onInfoWindowClick = {
                    onMarkerPressed(venueDetails.venueId)
                },
            ) {
                // The info window shows only the venue name.
                Text(text = venueDetails.venueName)
            }
        }
    }
}

/**
 * The preview renders just the theme wrapper with empty content.
 */
@Preview
@Composable
fun VenueDetailPreview() {
    EmbargoTheme { }
}
