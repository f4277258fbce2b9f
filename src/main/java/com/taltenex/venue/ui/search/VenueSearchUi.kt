/*
 * Renders the venue search screen and links it to VenueSearchViewModel through intents in and side
 * effects out. VenueSearchUi feeds filter and location results from other screens to the model as
 * intents. It collects the model's side effects and maps each one to a navigation callback, then
 * passes VenueSearch lambdas that dispatch intents. VenueSearch keeps no state of its own: it
 * reads the model's state flow and reports user actions through its callbacks, so every visible
 * change comes back through that state. The view type held in state picks between the list
 * container and the map container.
 */
package com.taltenex.venue.ui.search

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.venue.R
import com.taltenex.ui_common.component.molecule.SearchBar
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.ui_common.extension.cast
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.component.molecule.FilterButton
import com.taltenex.venue.ui.component.molecule.SelectedFilterList
import com.taltenex.venue.ui.component.organism.VenueSearchHeader
import com.taltenex.venue.ui.component.organism.VenueSearchListContainer
import com.taltenex.venue.ui.component.organism.VenueSearchMapContainer
import com.taltenex.venue.ui.component.organism.VenueSearchViewTypeSelector
import com.taltenex.venue.ui.search.model.VenueListFilter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun VenueSearchUi(
    navigateToLoyaltyScheme: (loyaltySchemeId: LocalLoyaltySchemeId) -> Unit,
    navigateToVenueFilter: (filter: VenueListFilter) -> Unit,
    navigateToCustomLocation: () -> Unit,
    navigateToVenueDetail: (venueId: VenueId, loyaltySchemeId: LocalLoyaltySchemeId) -> Unit,
    filter: VenueListFilter?,
    newLocation: String?,
    model: VenueSearchViewModel = hiltViewModel()
) {
    WhiteStatusBar()
    // The cast throws ClassCastException if this screen is hosted by anything other than an
    // AppCompatActivity.
    val context = LocalContext.current as AppCompatActivity
    // Passing the activity as owner scopes this view model to the activity, so the header state is
    // shared beyond this screen.
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(context)

    // This call runs during composition rather than in an effect, so it is repeated on every
    // recomposition of VenueSearchUi.
    activityViewModel.homeHeader(
        title = stringResource(R.string.venue_list_title),
        backgroundColor = AppTheme.colors.systemWhite
    )

    // The effect restarts only when newLocation changes, so receiving the same string twice
    // dispatches once; a null value dispatches nothing.
    LaunchedEffect(newLocation) {
        newLocation?.let {
            // Only the arrival of a location is signalled; the string itself is not passed to the
            // model.
            model.dispatchIntent(VenueSearchIntent.LocationChanged)
        }
    }

    // As with newLocation, an unchanged filter does not re-dispatch, and a null filter is ignored.
    LaunchedEffect(filter) {
        filter?.let {
            model.dispatchIntent(VenueSearchIntent.FilterChanged(it))
        }
    }

    // Keyed on the model, so collection starts once per model instance; launchIn(this) ties it to
    // the effect's scope, which is cancelled when the screen leaves composition.
    LaunchedEffect(model) {
        // Each of the four side effect types maps to exactly one navigation callback; navigation
        // happens only here, never directly from a click.
        model.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                is VenueSearchSideEffect.ShowFilterUi -> navigateToVenueFilter(sideEffect.filter)
                is VenueSearchSideEffect.ShowCustomLocation -> navigateToCustomLocation()
                is VenueSearchSideEffect.OpenVenueDetailUi -> navigateToVenueDetail(
                    sideEffect.venueId, sideEffect.loyaltySchemeId
                )
                is VenueSearchSideEffect.OpenLoyaltySchemeUi -> navigateToLoyaltyScheme(sideEffect.loyaltySchemeId)
            }
        }.launchIn(this)
    }

    // Each UI callback maps one-to-one to an intent, so handling of every user action lives in the
    // model.
    VenueSearch(
        viewModel = model,
        onCustomLocationClicked = { model.dispatchIntent(VenueSearchIntent.CustomLocationClicked) },
        onNearMeClicked = { model.dispatchIntent(VenueSearchIntent.NearMeClicked) },
        onFilterClicked = { model.dispatchIntent(VenueSearchIntent.FilterClicked) },
        onVenueCardClicked = { model.dispatchIntent(VenueSearchIntent.VenueClicked(it)) },
        onVenueAddressClicked = {
            model.dispatchIntent(VenueSearchIntent.VenueAddressClicked(it))
        },
        onSearchQueryChanged = {
            model.dispatchIntent(VenueSearchIntent.UpdateSearchQuery(it))
        },
        onListViewTypeChanged = {
            model.dispatchIntent(VenueSearchIntent.VenuesViewTypeChanged(it))
        }
    )
}

@Composable
fun VenueSearch(
    viewModel: VenueSearchViewModel,
    onCustomLocationClicked: () -> Unit,
    onNearMeClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    onVenueCardClicked: (VenueModel) -> Unit,
    onVenueAddressClicked: (VenueModel.VenueListModel) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onListViewTypeChanged: (VenuesViewType) -> Unit
) {
    // collectAsState recomposes this function whenever the model emits a new state.
    val state by viewModel.container.stateFlow.collectAsState()
    val bottomNavHeight = AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT
    val navBarPadding = Modifier.navigationBarsPadding()

    // The bottom padding of BOTTOM_NAVIGATION_HEIGHT is added on top of the system navigation bar
    // inset, keeping content clear of both.
    Column(
        modifier = navBarPadding.padding(bottom = bottomNavHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val locationButtonState = state.locationButtonState
        VenueSearchHeader(
            locationButtonState = locationButtonState,
            onCustomLocationClicked = onCustomLocationClicked,
            onNearMeClicked = onNearMeClicked
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

        // The text field is controlled: it shows only what the model writes back into
        // state.search. It takes 90% of the width and is centred, overriding the Start alignment
        // of the column.
        SearchBar(
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(0.9f),
            text = state.search,
            placeholder = stringResource(R.string.venue_list_search_bar_place_holder),
            onValueChange = onSearchQueryChanged
        )

        Column(
            modifier = Modifier
                .background(AppTheme.colors.systemWhite)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The row has a fixed height of X_LARGE_SPACE. The selector has no alignment modifier,
            // so it falls back to the box's TopStart alignment.
            Box(
                modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE)
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                FilterButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onFilterClicked = onFilterClicked
                )

                VenueSearchViewTypeSelector(
                    onListViewTypeChanged = onListViewTypeChanged,
                    viewType = state.venueViewType
                )
            }

            // The chips reflect state.filter as held by the model, not the filter parameter passed
            // into VenueSearchUi.
            SelectedFilterList(filter = state.filter)

            // Exactly one container is shown at a time, and both read the same state.venueModels
            // list.
            when (state.venueViewType) {
                VenuesViewType.LIST_VIEW -> VenueSearchListContainer(
                    venueListModels = state.venueModels.cast(),
                    onVenueCardClicked = onVenueCardClicked,
                    onAddressClicked = onVenueAddressClicked
                )
                // focusOnVenue is false only when the query is empty; any typed character, even a
                // space, makes it true.
                VenuesViewType.MAP_VIEW -> VenueSearchMapContainer(
                    userLocation = state.location,
                    venueMapModels = state.venueModels.cast(),
                    onVenueCardClicked = onVenueCardClicked,
                    focusOnVenue = state.search.isNotEmpty()
                )
            }
        }
    }
}
