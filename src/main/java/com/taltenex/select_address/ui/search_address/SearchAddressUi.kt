/*
 * Builds the Compose screen for searching and choosing an address. SearchAddressUi collects the
 * view model's side-effect flow and turns each effect into a navigation callback, and it turns
 * every user action into an intent for the view model. The stateful SearchAddress overload
 * collects the view model's state flow and hands each snapshot to a stateless overload that draws
 * the layout. Data moves in one loop: UI events go out as intents, the screen content comes back
 * as state, and navigation comes back as side effects. The result list shows three shimmer
 * placeholders while loading, and otherwise one clickable row per autocomplete result.
 */
package com.taltenex.select_address.ui.search_address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.select_address.R
import com.taltenex.select_address.api.model.AutocompletePlacesResponse
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoShimmerBox
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.HeaderWithCloseButton
import com.taltenex.ui_common.component.molecule.SearchBar
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun SearchAddressUi(
    onBackClicked: () -> Unit,
    navigateToManualAddressPage: () -> Unit,
    navigateToAddressPage: (ContactDetails) -> Unit,
    viewModel: SearchAddressViewModel = hiltViewModel(),
) {
    // This scope is tied to the composition, so the collector launched into it is cancelled only
    // when SearchAddressUi leaves the composition, not when the LaunchedEffect restarts.
    val coroutineScope = rememberCoroutineScope()
    // Maps view model side effects to the navigation callbacks
    LaunchedEffect(viewModel) {
        // NavigateUp and OnCancelClicked both end in onBackClicked, so the caller cannot tell the
        // two apart. The other two effects carry their own target, and only NavigateToAddressPage
        // passes data with it.
        viewModel.container.sideEffectFlow
            .onEach { sideEffect ->
                when (sideEffect) {
                    is SearchAddressSideEffect.NavigateUp -> onBackClicked()
                    is SearchAddressSideEffect.OnCancelClicked -> onBackClicked()
                    is SearchAddressSideEffect.NavigateToAddressPage -> navigateToAddressPage(sideEffect.contactDetails)
                    is SearchAddressSideEffect.NavigateToManualAddressPage -> navigateToManualAddressPage()
                }
            }
            .launchIn(coroutineScope)
    }

    // Header close goes straight to onBackClicked without a view model round trip. Search edits,
    // result taps and the manual-entry row all become intents, and any navigation they cause comes
    // back later as a side effect.
    SearchAddress(
        viewModel = viewModel,
        onBackClicked = onBackClicked,
        onSearchQueryChanged = { searchQuery ->
            viewModel.dispatchIntent(SearchAddressIntent.OnSearchQueryChanged(searchTerm = searchQuery))
        },
        onAddressItemClicked = { placeSearchResponse ->
            viewModel.dispatchIntent(SearchAddressIntent.OnAddressClicked(placeSearchResponse))
        },
        onAddNewAddress = { viewModel.dispatchIntent(SearchAddressIntent.OnAddManualAddress) },
    )
}

@Composable
private fun SearchAddress(
    viewModel: SearchAddressViewModel,
    onBackClicked: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onAddressItemClicked: (AutocompletePlacesResponse) -> Unit = {},
    onAddNewAddress: () -> Unit = {},
) {
    // Each new value on the state flow recomposes this function and redraws the stateless layout.
    val state by viewModel.container.stateFlow.collectAsState()
    // This call resolves to the stateless overload by its SearchAddressViewState parameter, which
    // takes only plain state and callbacks and never touches the view model.
    SearchAddress(
        state = state,
        onBackClicked = onBackClicked,
        onSearchQueryChanged = onSearchQueryChanged,
        onAddressItemClicked = onAddressItemClicked,
        onAddNewAddress = onAddNewAddress,
    )
}

@Composable
private fun SearchAddress(
    state: SearchAddressViewState,
    onBackClicked: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onAddressItemClicked: (AutocompletePlacesResponse) -> Unit = {},
    onAddNewAddress: () -> Unit = {},
) {
    // imePadding and navigationBarsPadding keep the bottom manual-entry row above the soft
    // keyboard and the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.X_NORMAL_SPACE)
            .padding(top = AppTheme.dimensions.LARGE_SPACE, bottom = AppTheme.dimensions.NORMAL_SPACE)
            .imePadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.NORMAL_SPACE),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderWithCloseButton(
            titleRes = R.string.add_new_address,
            onBackClicked = onBackClicked,
        )
        EmbargoDivider(color = AppTheme.colors.systemExtraLightGrey)
        // The field is controlled: its text comes from state.searchQuery, so a typed character
        // appears only after the view model stores it in state in response to
        // OnSearchQueryChanged.
        SearchBar(
            modifier = Modifier.fillMaxWidth(),
            text = state.searchQuery,
            placeholder = stringResource(id = R.string.search_address),
            onValueChange = onSearchQueryChanged,
        )
        // Loading flag and results are read from the same state snapshot, so the list and the
        // spinner placeholders never disagree within one frame.
        PlaceList(
            isLoading = state.isLoading,
            placesList = state.placesList,
            onAddressItemClicked = onAddressItemClicked,
        )
        AddAddressManually(onAddNewAddress)
    }
}

@Composable
fun AddAddressManually(onAddNewAddress: () -> Unit = {}) {
    // clickable comes before padding, so the touch target also covers the vertical padding around
    // the icon and label.
    Row(
        modifier = Modifier
            .clickable { onAddNewAddress.invoke() }
            .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = stringResource(id = R.string.addresses_select_address),
            tint = AppTheme.colors.embargoRed,
        )

        // weight(1f) gives the label all row width left after the icon, so the tap area stretches
        // across the row.
        EmbargoText(
            modifier = Modifier
                .weight(1f)
                .padding(start = AppTheme.dimensions.X_SMALL_SPACE),
            text = stringResource(id = R.string.add_address_manually),
            style = AppTheme.typography.buttons,
            color = AppTheme.colors.embargoRed,
        )
    }
}

@Composable
fun PlaceList(
    isLoading: Boolean,
    placesList: List<AutocompletePlacesResponse>,
    onAddressItemClicked: (AutocompletePlacesResponse) -> Unit = {},
) {
    LazyColumn {
        // Loading takes priority: while isLoading is true, placesList is ignored even if it holds
        // results. When not loading and the list is empty, the column shows nothing.
        when {
            isLoading -> placesShimmerItemList()
            else -> placeListItems(placesList, onAddressItemClicked)
        }
    }
}

fun LazyListScope.placesShimmerItemList() {
    // Always three placeholders, whatever the number of results that will arrive.
    items(count = 3) {
        PlacesShimmerItem()
    }
}

@Composable
fun PlacesShimmerItem(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two shimmer boxes stand in for the title and subtitle lines of PlaceItem, and the
        // divider below matches its trailing divider.
        EmbargoShimmerBox(
            1f,
            AppTheme.dimensions.NORMAL_SPACE,
        )
        EmbargoShimmerBox(
            1f,
            AppTheme.dimensions.NORMAL_SPACE,
        )
        EmbargoDivider(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.X_SMALL_SPACE),
        )
    }
}

@Composable
fun PlaceItem(title: String, subtitle: String, onAddressItemClicked: () -> Unit) {
    // The click area is the whole column, including both text lines and the trailing divider.
    Column(
        modifier = Modifier
            .clickable(onClick = onAddressItemClicked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EmbargoText(
            modifier = Modifier.padding(
                top = AppTheme.dimensions.X_SMALL_SPACE,
            ),
            text = title,
            style = AppTheme.typography.body1,
            color = AppTheme.colors.systemNavyBlue,
        )
        EmbargoText(
            text = subtitle,
            style = AppTheme.typography.body2,
            color = AppTheme.colors.systemGrey,
        )
        EmbargoDivider(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.X_SMALL_SPACE),
        )
    }
}

private fun LazyListScope.placeListItems(
    placesList: List<AutocompletePlacesResponse>,
    onAddressItemClicked: (AutocompletePlacesResponse) -> Unit,
) {
    // No key is given, so rows are identified by their position in the list. The click lambda
    // captures the row's own place, so a tap reports that exact response object.
    items(placesList) { place ->
        PlaceItem(
            title = place.displayFirstLine,
            subtitle = place.displaySecondLine,
            onAddressItemClicked = { onAddressItemClicked(place) },
        )
    }
}
