/*
 * Renders a venue filter sheet whose selection state lives in VenueFiltersViewModel, which is
 * obtained through Hilt. The entry composable collects the model's state, reports the current
 * selection to the caller as a VenueListFilter, and passes that state to the stateless
 * VenueFilters layout. A chip click goes back up as a VenueFiltersIntent dispatched to the model,
 * and the next emitted state recomposes the chips with new checked flags. Clearing takes the same
 * intent path, while closing is handed straight to the caller's callback.
 */
package com.taltenex.venue.ui.search.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CloseButton
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.component.molecule.FilterButton
import com.taltenex.venue.ui.search.model.FoodTypeFilter
import com.taltenex.venue.ui.search.model.ServiceFilter
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.taltenex.venue.ui.search.model.VenueTypeFilter
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Public entry point: the caller only receives the built filter and close events and never touches
 * the view model.
 */
@Composable
fun VenueFiltersUi(
    onFilterChanged: (VenueListFilter) -> Unit,
    onCloseClicked: () -> Unit
) {
    // hiltViewModel scopes the model to the surrounding back stack entry or activity, so the
    // selection outlives recomposition.
    val model: VenueFiltersViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on model, so this setup runs once per model instance rather than on every
    // recomposition.
    LaunchedEffect(model) {
        model.container.sideEffectFlow
            .onEach { TODO("Handle the SideEffects") }
            .launchIn(coroutineScope)
    }
    InitVenueFilterUi(model, onFilterChanged, onCloseClicked)
}

/**
 * Connects the view model to the stateless layout by collecting state, forwarding the selection
 * and turning each callback into an intent.
 */
@Composable
private fun InitVenueFilterUi(
    model: VenueFiltersViewModel,
    onFilterChanged: (VenueListFilter) -> Unit,
    onCloseClicked: () -> Unit
) {
    // Takes 85% of the available height, for example 850 px of a 1000 px container, and the full
    // width.
    Box(
        modifier = Modifier
            .fillMaxHeight(0.85f)
            .fillMaxWidth()
    ) {
        // collectAsState subscribes to the state flow, and each new state recomposes this block.
        val state = model.container.stateFlow.collectAsState().value
        // Runs whenever this block recomposes, so the caller gets a VenueListFilter built from the
        // three selection sets after every state change, and also on any other recomposition of
        // the block.
        onFilterChanged(VenueListFilter(
            state.selectedServices,
            state.selectedFoodTypes,
            state.selectedVenueTypes
        ))
        // Each lambda is remembered per model, so VenueFilters receives the same callback
        // instances across recompositions instead of new ones each time.
        VenueFilters(
            state = state,
            onClearFilterClicked = remember(model) {
                { model.dispatchIntent(VenueFiltersIntent.CleaFiltersClicked) }
            },
            onServiceTypeSelected = remember(model) {
                { model.dispatchIntent(VenueFiltersIntent.ServiceFilterClicked(it)) }
            },
            onFoodTypeSelected = remember(model) {
                { model.dispatchIntent(VenueFiltersIntent.FoodTypeFilterClicked(it)) }
            },
            onVenueTypeSelected = remember(model) {
                { model.dispatchIntent(VenueFiltersIntent.VenueTypeFilterClicked(it)) }
            },
            modifier = Modifier
                .padding(top = AppTheme.dimensions.NORMAL_SPACE)
        )
        // Declared after VenueFilters in the Box, so it is drawn on top at the top-end corner
        // above the scrolling content.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = AppTheme.dimensions.NORMAL_SPACE)
                .padding(end = AppTheme.dimensions.NORMAL_SPACE),
            onClick = onCloseClicked
        )
    }
}

/**
 * Everything shown comes from state and every action leaves through a callback, so this layout
 * needs no view model to render.
 */
@Composable
fun VenueFilters(
    state: VenueFiltersViewState,
    onClearFilterClicked: () -> Unit,
    onServiceTypeSelected: (ServiceFilter) -> Unit,
    onFoodTypeSelected: (FoodTypeFilter) -> Unit,
    onVenueTypeSelected: (VenueTypeFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer padding is applied before verticalScroll, so the chip groups scroll inside the
    // padded area.
    Column(
        modifier = modifier
            .padding(all = AppTheme.dimensions.NORMAL_SPACE)
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmbargoText(
            text = stringResource(id = R.string.venue_filter_title),
            style = AppTheme.typography.h2
        )
        Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        // Dispatches the clear intent through the caller's callback; the chips uncheck only once
        // the model emits an emptied state.
        ClearFilterButton(onClearFilterClicked = onClearFilterClicked)
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.NORMAL_SPACE)
        )
        EmbargoDivider()
        Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        Filters(state,onServiceTypeSelected, onFoodTypeSelected, onVenueTypeSelected)
        Spacer(Modifier.height(AppTheme.dimensions.XX_LARGE_SPACE))
    }
}

/**
 * Shows one chip per enum constant; a chip is checked when its constant is in the matching
 * selection set of state, and a click passes that constant to the matching callback.
 */
@Composable
private fun Filters(
    state: VenueFiltersViewState,
    onServiceTypeSelected: (ServiceFilter) -> Unit,
    onFoodTypeSelected: (FoodTypeFilter) -> Unit,
    onVenueTypeSelected: (VenueTypeFilter) -> Unit
) {
    FlowRow(
        mainAxisSpacing = AppTheme.dimensions.X_SMALL_SPACE,
        crossAxisSpacing = AppTheme.dimensions.NORMAL_SPACE
    ) {
        // The order of values() fixes the chip order, so a new enum constant adds a chip with no
        // change here.
        ServiceFilter.values().forEach {
            val filter = stringResource(it.nameResId)
            val selected = state.selectedServices.contains(it)
            FilterButton(
                text = filter,
                checked = selected,
                onClick = remember(onServiceTypeSelected, it) { { onServiceTypeSelected(it) } }
            )
        }
    }
    // Separates the service chips from the venue type chips with spacing on both sides of the
    // divider.
    Spacer(Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
    EmbargoDivider()
    Spacer(Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
    FlowRow(
        mainAxisSpacing = AppTheme.dimensions.X_SMALL_SPACE,
        crossAxisSpacing = AppTheme.dimensions.NORMAL_SPACE
    ) {
        VenueTypeFilter.values().forEach {
            val filter = stringResource(it.nameResId)
            val selected = state.selectedVenueTypes.contains(it)
            FilterButton(
                text = filter,
                checked = selected,
                onClick = remember(onVenueTypeSelected, it) { { onVenueTypeSelected(it) } }
            )
        }
    }
}

/**
 * clip gives the row the rounded button shape, and a click anywhere on the row, on either the icon
 * or the text, calls onClearFilterClicked.
 */
@Composable
private fun ClearFilterButton(
    modifier: Modifier = Modifier,
    onClearFilterClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.roundedButton)
            .rippleLessClickable(onClick = onClearFilterClicked),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(R.string.venue_filter_clear_filter),
            modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
            tint = AppTheme.colors.embargoRed,
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoText(
            text = stringResource(R.string.venue_filter_clear_filter),
            style = AppTheme.typography.buttons,
            modifier = Modifier.padding(top = AppTheme.dimensions.XXX_SMALL_SPACE)
        )
    }
}

@Preview
@Composable
fun VenueFiltersPreview() {
    EmbargoTheme {

    }
}
