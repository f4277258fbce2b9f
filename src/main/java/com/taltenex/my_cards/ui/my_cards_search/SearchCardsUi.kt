/*
 * Renders a loyalty-card search screen driven by SearchCardsViewModel's state flow. SearchCardsUi
 * collects the view state, sets the activity-wide header, dispatches Init once and turns
 * navigation side effects into the navigateToLoyaltyScheme callback. SearchCards stacks a search
 * bar, an optional progress bar and the card list, and user actions travel back up as intents for
 * query updates, card taps and removals. The list has two keyed sections: "other" cards with
 * swiping disabled, then loyalty cards with a swipe-to-delete menu.
 */
package com.taltenex.my_cards.ui.my_cards_search

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.taltenex.my_cards.R
import com.taltenex.my_cards.ui.component.molecule.EmbargoSwipeableMenu
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.SearchBar
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCard
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun SearchCardsUi(
    navigateToLoyaltyScheme: (Int) -> Unit,
) {
    // Precondition: the composition must be hosted directly by an AppCompatActivity, since any
    // other LocalContext makes this cast throw. Passing the activity as owner scopes the shared
    // view model to the activity's ViewModelStore, so every screen in that activity gets the same
    // instance.
    val activityOwner = LocalContext.current as AppCompatActivity
    val sharedVM = hiltViewModel<ActivitySharedViewModel>(activityOwner)

    // Fails fast with this message when no owner is provided, instead of failing later inside
    // hiltViewModel.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    val searchViewModel: SearchCardsViewModel =
        hiltViewModel(owner)

    val coroutineScope = rememberCoroutineScope()
    // Each new state emission recomposes this function and everything below it that reads state.
    val state by searchViewModel.container.stateFlow.collectAsState()

    // This call is not wrapped in an effect, so it runs again on every recomposition, including
    // each state change.
    sharedVM.homeHeader(stringResource(id = R.string.search_cards_title), AppTheme.colors.systemWhite)

    // With a Unit key this runs once each time SearchCardsUi enters composition, so leaving and
    // returning dispatches Init again.
    LaunchedEffect(key1 = Unit) {
        searchViewModel.dispatchIntent(SearchCardsIntent.Init)
    }

    // launchIn uses the remembered scope rather than this effect's scope, so the effect block
    // returns at once and collection keeps running until SearchCardsUi leaves composition.
    LaunchedEffect(key1 = Unit) {
        searchViewModel.container.sideEffectFlow
            .onEach {
                when (it) {
                    is SearchCardsSideEffect.NavigateToLoyaltyScheme -> {
                        navigateToLoyaltyScheme(it.schemeId)
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    // Card actions forward only the card's schemeId to the view model, and the same
    // NavigateToLoyaltyScheme intent comes back as a side effect that reaches the navigation
    // callback.
    SearchCards(
        state,
        { loyaltyCard -> searchViewModel.dispatchIntent(SearchCardsIntent.NavigateToLoyaltyScheme(loyaltyCard.schemeId)) },
        { searchViewModel.dispatchIntent(SearchCardsIntent.SearchQueryUpdate(it)) },
        { loyaltyCard -> searchViewModel.dispatchIntent(SearchCardsIntent.RemoveFromFavoritePressed(loyaltyCard.schemeId)) },
    )
}

@Composable
private fun SearchCards(
    state: SearchCardsViewState,
    onLoyaltyCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onDeleteCardClicked: (LoyaltyCardModel.Filled) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Search(
            state.searchText,
            onSearchQueryChanged,
        )

        // While showLoading is true, the progress bar sits between the search bar and the list,
        // and the list moves down by its height.
        if (state.showLoading)
            LinearProgressIndicator(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                color = AppTheme.colors.embargoRed,
            )

        Cards(
            state,
            onDeleteCardClicked,
            onLoyaltyCardClicked,
        )
    }
}

@Composable
private fun Search(
    searchText: String,
    onSearchQueryChanged: (String) -> Unit,
) {
    // remember keeps one requester across recompositions, and the effect asks for focus once after
    // the first composition, when the focusRequester modifier below is already attached.
    val focusRequester = remember { FocusRequester() }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

        SearchBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                .focusRequester(focusRequester),
            text = searchText,
            placeholder = stringResource(id = R.string.my_cards_search_bar_place_holder),
            onValueChange = onSearchQueryChanged
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
    }
}

@Composable
private fun Cards(
    state: SearchCardsViewState,
    onDeleteCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    onLoyaltyCardClicked: (LoyaltyCardModel.Filled) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both section headers are always emitted, even when their lists are empty.
        item { CardsHeader(stringResource(id = R.string.my_cards_other_header)) }

        // Items are keyed by card id, and keys must be unique across the whole LazyColumn, so an
        // id present in both otherCards and loyaltyCards would make Compose throw.
        items(
            state.otherCards.size,
            { state.otherCards[it].id },
        ) { index ->
            CardItem(
                isSwipeEnabled = false,
                loyaltyCardModel = state.otherCards[index],
                onDeleteCardClicked = onDeleteCardClicked,
                onLoyaltyCardClicked = onLoyaltyCardClicked,
            )
        }

        item { CardsHeader(stringResource(id = R.string.my_cards_cards_header)) }

        // These items use CardItem's default isSwipeEnabled = true, so the delete menu is
        // available only in this section.
        items(
            state.loyaltyCards.size,
            { state.loyaltyCards[it].id },
        ) { index ->
            CardItem(
                loyaltyCardModel = state.loyaltyCards[index],
                onDeleteCardClicked = onDeleteCardClicked,
                onLoyaltyCardClicked = onLoyaltyCardClicked,
            )
        }

        item { Spacer(modifier = Modifier.height(1.dp)) }
    }
}

@Composable
internal fun CardItem(
    isSwipeEnabled: Boolean = true,
    loyaltyCardModel: LoyaltyCardModel,
    onDeleteCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    onLoyaltyCardClicked: (LoyaltyCardModel.Filled) -> Unit,
) {
    Column(
        modifier = Modifier.background(AppTheme.colors.systemWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Models that are not Filled draw no card and leave only the trailing spacer.
        if (loyaltyCardModel is LoyaltyCardModel.Filled) {
            // The right menu passes this card to onDeleteCardClicked, which SearchCardsUi turns
            // into RemoveFromFavoritePressed with the card's schemeId.
            EmbargoSwipeableMenu(
                isSwipeEnabled = isSwipeEnabled,
                onRightMenuPressed = { onDeleteCardClicked(loyaltyCardModel) },
            ) {
                LoyaltyCard(
                    Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                    loyaltyCardModel,
                    onLoyaltyCardClicked
                )
            }
        }

        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
    }
}

@Composable
internal fun CardsHeader(header: String) {
    // The two padding calls add up, giving horizontal insets plus extra top space above the title.
    EmbargoText(
        text = header,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .padding(top = AppTheme.dimensions.X_SMALL_SPACE),
        style = AppTheme.typography.h3,
    )
    // The divider uses the same horizontal inset, so it lines up with the header text.
    EmbargoDivider(
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
        thickness = AppTheme.dimensions.SUPER_SMALL_SPACE,
    )
}
