/*
 * Lets the user search for a custom venue location and reports the chosen place to the caller.
 * Each keystroke dispatches a query intent to the view model and schedules a delayed autocomplete
 * search. The places client sends predictions back as an intent that fills the result list.
 * Clicking a result asks the client for that place by its ID, and the place it returns is
 * dispatched as the selected location. A LocationUpdated side effect then passes the location name
 * to the caller, and the caller gets null when the screen closes with nothing selected.
 */
package com.taltenex.venue.ui.search.custom_location

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.SearchBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R
import com.taltenex.venue.api.GoogleAutoCompletePlaces
import com.taltenex.venue.api.PlacesAutoCompleteResponse
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Builds the view model, places client and debounce handler, and routes the place client's
 * callbacks into view-model intents.
 */
@Composable
fun VenueCustomLocationUi(
    onLocationItemClicked: (location: String?) -> Unit
) {
    val viewModel = hiltViewModel<VenueCustomLocationViewModel>()
    val coroutineScope = rememberCoroutineScope()

    // With a Unit key the effect is set up once per entry into the composition. Inside the check
    // selectedLocation is null, so leaving without a selection always sends null to the caller.
    DisposableEffect(key1 = Unit) {
        onDispose {
            if (viewModel.state.selectedLocation == null) {
                onLocationItemClicked(viewModel.state.selectedLocation)
            }
        }
    }

    // The collection lives in coroutineScope, so it is cancelled when this composable leaves the
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach { effect ->
            when (effect) {
                is VenueCustomLocationSideEffect.LocationUpdated -> {
                    // The caller gets the name carried by the side effect, not the Place object.
                    onLocationItemClicked(effect.locationName)
                }
            }
        }.launchIn(coroutineScope)
    }

    val context = LocalContext.current
    // The handler is bound to the main looper, so the delayed search runs on the main thread.
    val handler = Handler(Looper.getMainLooper())
    val places = GoogleAutoCompletePlaces(context,
        object : PlacesAutoCompleteResponse {
            // A resolved place becomes the selected location through an intent; the view model,
            // not this callback, decides what follows.
            override fun onPlaceResponse(place: Place) {
                viewModel.dispatchIntent(VenueCustomLocationIntent.UpdateSetLocation(place))
            }

            override fun onAutoCompletePredictionsResponse(places: List<AutocompletePrediction>) {
                // Predictions replace the result list through the view model rather than being
                // stored here.
                viewModel.dispatchIntent(VenueCustomLocationIntent.UpdateLocationResults(places))
            }

            // A failure dispatches no intent, so the result list and the selection keep their
            // previous values.
            override fun onFailure(failure: Throwable) {
            }
        }
    )
    InitVenueCustomLocationUi(
        viewModel = viewModel,
        places = places,
        handler = handler,
        getPlaceLatLng = {
            places.getPlaceLatLng(placeID = it.placeID)
        }
    )
}

@Composable
private fun InitVenueCustomLocationUi(
    viewModel: VenueCustomLocationViewModel,
    places: GoogleAutoCompletePlaces,
    handler: Handler,
    getPlaceLatLng: (item: LocationSearchItem) -> Unit
) {
    // collectAsState recomposes this subtree whenever the view model emits a new state.
    val state = viewModel.container.stateFlow.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxHeight(0.85f)
            .navigationBarsWithImePadding()
            .fillMaxWidth()
    ) {
        VenueCustomLocation(
            state = state.value,
            onLocationItemClicked = getPlaceLatLng,
            onSearchQueryChanged = {
                viewModel.dispatchIntent(VenueCustomLocationIntent.UpdateSearchQuery(it))

                // Debounce the autocomplete search while the user is typing
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(
                    {
                        // state.value is read when the runnable runs, so the origin is the latest
                        // one at that moment, not the one at the keystroke.
                        places.search(query = it, origin = state.value.origin)
                    }, 300
                )
            },
            modifier = Modifier.padding(top = AppTheme.dimensions.NORMAL_SPACE)
        )
    }
}

@Composable
fun VenueCustomLocation(
    state: VenueCustomLocationViewState,
    onLocationItemClicked: (locationSearchItem: LocationSearchItem) -> Unit,
    onSearchQueryChanged: (msg: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(AppTheme.dimensions.NORMAL_SPACE)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmbargoText(
            stringResource(R.string.vanue_custom_location_title),
            style = AppTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

        // The field's text lives in local remembered state, not in the view state, so it survives
        // recomposition but resets when this composable leaves the composition.
        var locationText by remember { mutableStateOf("") }
        SearchBar(
            modifier = Modifier.fillMaxWidth(),
            text = locationText,
            placeholder = stringResource(R.string.venue_custom_location_search_bar_place_holder),
            iconTint = AppTheme.colors.systemNavyBlue,
            onValueChange = {
                locationText = it
                onSearchQueryChanged(it)
            }
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each item gets its own row followed by a divider, including the last one. An empty
            // list shows nothing below the search bar.
            state.locationSearchItems.forEach { locationSearchItem ->
                LocationSearchItemUi(
                    model = locationSearchItem,
                    onClick = { onLocationItemClicked(it) }
                )
                EmbargoDivider()
            }
        }

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
    }
}

/**
 * Only selectedLocation is set; every other state field takes its default value.
 */
@Preview
@Composable
fun VenueFiltersPreview() {
    EmbargoTheme {
        VenueCustomLocation(
            state = VenueCustomLocationViewState(
                selectedLocation = "Hi"
            ),
            onLocationItemClicked = {},
            onSearchQueryChanged = {},
            modifier = Modifier.padding(AppTheme.dimensions.SMALL_SPACE)
        )
    }
}
