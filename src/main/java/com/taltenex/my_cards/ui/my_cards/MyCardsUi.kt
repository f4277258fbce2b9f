/*
 * Renders the My cards screen: a fixed search bar above a nested lazy list that holds an optional
 * add-card prompt, a header with the card count and view toggles, and the saved cards. MyCardsUi
 * connects the Hilt view models to the stateless MyCards tree. State comes down from the view
 * model's stateFlow, and every user action goes back up as a MyCardsIntent. Side effects are
 * handed to a handler built from the navigation lambdas, the shared LazyListState and a
 * composition scope. In overlap view, negative item spacing stacks the cards, and a selected card
 * raises its z order so it draws above its neighbours.
 */
package com.taltenex.my_cards.ui.my_cards

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.my_cards.R
import com.taltenex.my_cards.ui.component.molecule.EmbargoSwipeableMenu
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_common.component.molecule.NestedLazyList
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCard
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.SetStatusBarTheme
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Stateful entry point: it owns the view models, list state and scopes, and passes only plain
 * state and callbacks into MyCards.
 */
@Composable
fun MyCardsUi(
    navigateToVenueList: () -> Unit,
    navigateToMyCardsTutorial: () -> Unit,
    navigateToLoyaltyScheme: (Int) -> Unit,
    navigateToOfferDetail: (Int, Int) -> Unit,
    navigateToSearchCards: () -> Unit,
    navigateToOnlineOrderingVenueAnnouncementPopup: () -> Unit,
    navigateToOnlineOrderingVenueOnboardingPopup: () -> Unit,
) {
    // The cast requires this screen to be hosted in an AppCompatActivity; any other LocalContext
    // throws ClassCastException here. Passing the activity as owner scopes ActivitySharedViewModel
    // to the activity rather than to this screen.
    val context = LocalContext.current as AppCompatActivity
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(context)
    // With no owner argument, hiltViewModel uses the current LocalViewModelStoreOwner, so this
    // view model has a narrower scope than the activity-scoped one above.
    val myCardsViewModel: MyCardsViewModel = hiltViewModel()
    // Despite its name, this scope is remembered by this composition like the one below, and both
    // are cancelled when MyCardsUi leaves the composition.
    val activityScope = rememberCoroutineScope()
    // Passed to the side-effect handler as animationScope so that list animations run outside the
    // collecting coroutine.
    val scope = rememberCoroutineScope()
    // A single list state is shared by the outer list and the side-effect handler, which lets
    // effects scroll or animate the list that the user sees.
    val lazyListState = rememberLazyListState()
    // Each new state from the container triggers a recomposition that reads state.value below.
    val state = myCardsViewModel.container.stateFlow.collectAsState()

    // The view model outlives a visit to another screen (My cards stays under it), so the cards are
    // read again each time this screen shows: a card added or removed elsewhere shows here.
    LaunchedEffect(Unit) { myCardsViewModel.dispatchIntent(MyCardsIntent.Init) }

    // Every side effect from the view model is handed to MyCardsSideEffectHandler together with the
    // navigation lambdas, the list state and a coroutine scope from this composition.
    LaunchedEffect(Unit) {
        // The collection is launched in activityScope rather than the effect's own scope. The
        // LaunchedEffect block returns right after launchIn, and the collector lives until
        // activityScope is cancelled. Because the key is Unit, one collector starts per entry into
        // the composition.
        myCardsViewModel.container.sideEffectFlow
            .onEach {
                // A new handler is built for every emitted effect and invoked at once with that
                // effect.
                MyCardsSideEffectHandler(
                    navigateToVenueList = navigateToVenueList,
                    navigateToLoyaltyScheme = navigateToLoyaltyScheme,
                    navigateToMyCardsTutorial = navigateToMyCardsTutorial,
                    navigateToOfferDetail = navigateToOfferDetail,
                    navigateToSearchCards = navigateToSearchCards,
                    navigateToOnlineOrderingVenueAnnouncementPopup = navigateToOnlineOrderingVenueAnnouncementPopup,
                    animationScope = scope,
                    navigateToOnlineOrderingVenueOnboardingPopup = navigateToOnlineOrderingVenueOnboardingPopup,
                    lazyListState = lazyListState
                )(it)
            }
            .launchIn(activityScope)
    }

    // Gives the status bar the same systemWhite used behind the search bar and card list, so the
    // top of the screen reads as one surface.
    SetStatusBarTheme(
        color = AppTheme.colors.systemWhite
    )

    // This call sits in the composable body, so it runs on every recomposition of MyCardsUi, each
    // time with the same title and colour.
    activityViewModel.homeHeader(
        title = stringResource(R.string.my_cards_title),
        backgroundColor = AppTheme.colors.systemWhite
    )

    // Each callback maps one UI event to exactly one intent. Delete sends only the schemeId of the
    // filled card, and a card tap forwards the id it receives, which LoyaltyCardItem takes from
    // schemeId.
    MyCards(
        state = state.value,
        backgroundColor = AppTheme.colors.systemWhite,
        onSearchClicked = {
            myCardsViewModel.dispatchIntent(MyCardsIntent.OnSearchClicked)
        },
        onAddCardClicked = {
            myCardsViewModel.dispatchIntent(MyCardsIntent.AddCardClicked)
        },
        onLoyaltyCardClicked = {
            myCardsViewModel.dispatchIntent(MyCardsIntent.OnCardItemClicked(it))
        },
        onDeleteCardClicked = {
            myCardsViewModel.dispatchIntent(MyCardsIntent.RemoveFromFavoritePressed(it.schemeId))
        },
        onListViewTypeChanged = { isOverlap ->
            myCardsViewModel.dispatchIntent(MyCardsIntent.ChangeMyCardsViewType(isOverlap))
        },
        onPointCircleClicked = { x, y ->
            myCardsViewModel.dispatchIntent(MyCardsIntent.CirclePointClicked(x, y))
        },
        lazyListState = lazyListState
    )
}

/**
 * Stateless screen body: it reads only MyCardsViewState and reports events through the lambdas, so
 * it can be shown without a view model.
 */
@Composable
fun MyCards(
    state: MyCardsViewState,
    backgroundColor: Color,
    onSearchClicked: () -> Unit,
    onAddCardClicked: () -> Unit,
    onLoyaltyCardClicked: (Int) -> Unit,
    onDeleteCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    onListViewTypeChanged: (Boolean) -> Unit,
    onPointCircleClicked: (x: Int, y: Int) -> Unit,
    lazyListState: LazyListState
) {

    // Search sits above the list rather than inside it, so it stays fixed while the cards scroll.
    Column {
        Search(
            backgroundColor = backgroundColor,
            onSearchClicked = onSearchClicked
        )
        SavedCardList(
            lazyColumnState = lazyListState,
            backgroundColor = backgroundColor,
            hasCard = state.hasCard,
            numberOfCards = state.numberOfCards,
            onAddCardClicked = onAddCardClicked,
            isOverlapView = state.isOverlapView,
            loyaltyCards = state.loyaltyCards,
            selectedLoyaltyCard = state.selectedLoyaltyCard,
            onListViewTypeChanged = onListViewTypeChanged,
            onDeleteCardClicked = onDeleteCardClicked,
            onPointCircleClicked = onPointCircleClicked,
            onLoyaltyCardClicked = onLoyaltyCardClicked,
        )
    }
}


/**
 * Builds the scrolling part of the screen. Outer items hold the empty-state prompt and the header,
 * and inner items hold the cards and a bottom spacer.
 */
@Composable
private fun SavedCardList(
    lazyColumnState: LazyListState,
    backgroundColor: Color,
    hasCard: Boolean,
    numberOfCards: Int,
    onAddCardClicked: () -> Unit,
    isOverlapView: Boolean,
    loyaltyCards: List<LoyaltyCardModel>,
    selectedLoyaltyCard: Int?,
    onListViewTypeChanged: (Boolean) -> Unit,
    onDeleteCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    onPointCircleClicked: (Int, Int) -> Unit,
    onLoyaltyCardClicked: (Int) -> Unit,
) {
    // Example: in overlap view with no selection, the spacing is -OVERLAP_VERTICAL_SPACE, so each
    // card overlaps the one before by that amount. When a card is selected, the overlap grows by
    // XX_SMALL_SPACE more. In list view the spacing is 0.dp and cards sit edge to edge.
    val verticalSpacing = when {
        isOverlapView && selectedLoyaltyCard == null -> -AppTheme.dimensions.OVERLAP_VERTICAL_SPACE
        isOverlapView && selectedLoyaltyCard != null -> -(AppTheme.dimensions.OVERLAP_VERTICAL_SPACE + AppTheme.dimensions.XX_SMALL_SPACE)
        else -> 0.dp
    }

    // Animating the spacing makes a view toggle or a selection change slide the cards apart or
    // together instead of jumping.
    val verticalSpacingDp = animateDpAsState(targetValue = verticalSpacing)
    val arrangement =
        Arrangement.spacedBy(verticalSpacingDp.value)

    // The inner list state is remembered here, so it starts fresh each time SavedCardList enters
    // the composition. Only the outer state is shared with the side-effect handler.
    NestedLazyList(
        outerState = lazyColumnState,
        innerState = rememberLazyListState(),
        modifier = Modifier
            .background(color = backgroundColor)
            .fillMaxSize(),
        outerContent = {
            if (!hasCard) {
                // These three items appear only when the user has no card. In that case the header
                // below hides its own add button, because addCardVisibility is hasCard, so exactly
                // one add control is shown at a time.
                item { Spacer(modifier = Modifier.height(AppTheme.dimensions.LARGE_SPACE)) }
                // The empty-state prompt gets the same onAddCardClicked callback as the header's
                // add button and the card items.
                item {
                    SavedCardListAddCard(onAddCardClicked = onAddCardClicked)
                }
                // This SMALL_SPACE separates the empty-state prompt from the header item that
                // follows.
                item { Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE)) }
            }

            item {
                // The header is always emitted, even with no cards, so the count and the view
                // toggles are always reachable.
                SavedCardsHeader(
                    addCardVisibility = hasCard,
                    cardsCount = numberOfCards,
                    isOverlapView = isOverlapView,
                    onAddCardClicked = onAddCardClicked,
                    onListViewTypeChanged = onListViewTypeChanged
                )
            }
        },
        innerContent = {
            savedCardsList(
                isOverlapView = isOverlapView,
                myCards = loyaltyCards,
                onAddCardClicked = onAddCardClicked,
                onDeleteCardClicked = onDeleteCardClicked,
                onPointCircleClicked = onPointCircleClicked,
                onLoyaltyCardClicked = onLoyaltyCardClicked,
                selectedItemId = selectedLoyaltyCard,
            )

            item { Spacer(modifier = Modifier.height(AppTheme.dimensions.NAV_BAR_HEIGHT + AppTheme.dimensions.LARGE_SPACE)) }
        },
        horizontalOrVertical = arrangement
    )
}

/**
 * This is not a text field. The whole rounded row is one click target that only reports
 * onSearchClicked, and the placeholder is static text.
 */
@Composable
private fun Search(backgroundColor: Color, onSearchClicked: () -> Unit) {
    Column(modifier = Modifier.background(color = backgroundColor)) {
        // NORMAL_SPACE above the bar keeps it off the top edge of the screen.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        // Modifier order matters here. Clip comes before background and clickable, so the white
        // fill and the click ripple both stay inside roundedCorner20, while the border draws its
        // own shape with the same corners.
        Row(modifier = Modifier
            .height(AppTheme.dimensions.X_LARGE_SPACE)
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE, vertical = 0.dp)
            .border(
                AppTheme.dimensions.BUTTON_BORDER_SIZE,
                AppTheme.colors.systemExtraLightGrey,
                AppTheme.shapes.roundedCorner20
            )
            .clip(AppTheme.shapes.roundedCorner20)
            .background(AppTheme.colors.systemWhite)
            .clickable { onSearchClicked.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is LARGE_SPACE square with XX_SMALL_SPACE padding at the start, so the
            // glyph is inset from the rounded border.
            Icon(
                painter = painterResource(id = com.taltenex.ui_common.R.drawable.ic_search),
                contentDescription = stringResource(id = com.taltenex.ui_common.R.string.search_bar_icon_content_description),
                modifier = Modifier
                    .size(AppTheme.dimensions.LARGE_SPACE)
                    .padding(start = AppTheme.dimensions.XX_SMALL_SPACE),
                tint = AppTheme.colors.systemGrey
            )

            // fillMaxWidth lets the placeholder take the rest of the row, so the clickable area is
            // the same size whatever the text length.
            EmbargoText(
                text = stringResource(id = R.string.my_cards_search_bar_place_holder),
                modifier = Modifier
                    .padding(start = AppTheme.dimensions.XX_SMALL_SPACE)
                    .fillMaxWidth(),
                color = AppTheme.colors.systemGrey,
                style = AppTheme.typography.body1
            )
        }
    }
}

/**
 * Header above the cards. The first row holds an optional add button and the card count, then
 * comes a divider, and the last row holds the title and the two view-type buttons.
 */
@Composable
internal fun SavedCardsHeader(
    addCardVisibility: Boolean,
    cardsCount: Int,
    isOverlapView: Boolean,
    onAddCardClicked: () -> Unit,
    onListViewTypeChanged: (Boolean) -> Unit,
) {
    Column(
        Modifier
            .background(AppTheme.colors.systemWhite)
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE, vertical = 0.dp)
    ) {
        // The XXX_SMALL_SPACE spacers around the first row and the divider set the header's
        // vertical rhythm.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

        // Arrangement.End keeps the count at the right edge when the add button is hidden.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When shown, the add group takes weight 1f, filling the space to the left and pushing
            // the count to the right.
            if (addCardVisibility) {
                Row(
                    modifier = Modifier
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The button and the label next to it both call onAddCardClicked, so a tap on
                    // either adds a card.
                    FloatingActionButton(
                        modifier = Modifier.size(AppTheme.dimensions.LARGE_SPACE),
                        onClick = onAddCardClicked, backgroundColor = AppTheme.colors.systemWhite
                    ) {
                        // The icon reuses the my_cards_add_card string as its content description,
                        // matching the visible label.
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = stringResource(R.string.my_cards_add_card),
                            tint = AppTheme.colors.embargoRed
                        )
                    }
                    // XXX_SMALL_SPACE separates the add button from its label.
                    Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
                    // The label is clickable without a ripple, so only the round button shows
                    // touch feedback.
                    EmbargoText(
                        modifier = Modifier.rippleLessClickable(
                            onClick = onAddCardClicked,
                        ),
                        text = stringResource(id = R.string.my_cards_add_card),
                        color = AppTheme.colors.embargoRed,
                        style = AppTheme.typography.buttons
                    )
                }
            }

            // The card icon reuses the logo content description from ui_common rather than a
            // string of its own.
            Icon(
                painter = painterResource(id = R.drawable.ic_card),
                contentDescription = stringResource(id = com.taltenex.ui_common.R.string.embargo_logo_content_description),
                modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
                tint = AppTheme.colors.systemGrey
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
            // Static label shown before the card count.
            EmbargoText(
                text = stringResource(id = R.string.my_cards_number_of_cards_title),
                color = AppTheme.colors.systemGrey,
                style = AppTheme.typography.body1
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
            // The count comes from numberOfCards in the state, not from the size of the
            // loyaltyCards list.
            EmbargoText(
                text = "$cardsCount",
                color = AppTheme.colors.embargoRed,
                style = AppTheme.typography.buttons
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
        // The divider separates the count row from the saved-cards title row.
        EmbargoDivider()
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

        // SpaceBetween puts the title at the start and the view buttons at the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.systemWhite)
                .padding(top = AppTheme.dimensions.X_SMALL_SPACE),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title for the saved-cards section, styled as h3.
            EmbargoText(
                modifier = Modifier,
                text = stringResource(id = R.string.my_cards_saved_card_title),
                style = AppTheme.typography.h3
            )
            // The two view buttons are grouped and top-aligned at the end of the title row.
            Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
                // Each button always reports a fixed value, false here and true below, rather than
                // toggling. Tapping the already active view dispatches the same intent again. The
                // active view shows the enabled icon and the other shows the disabled one.
                EmbargoIconButton(
                    icon = if (!isOverlapView) R.drawable.ic_list_view else R.drawable.ic_list_view_disable,
                    onClick = { onListViewTypeChanged(false) }
                )

                // Reports true for overlap view; its icon is enabled only while isOverlapView is
                // true.
                EmbargoIconButton(
                    icon = if (!isOverlapView) R.drawable.ic_list_view_overlap_disable else R.drawable.ic_list_view_overlap,
                    onClick = { onListViewTypeChanged(true) }
                )
            }
        }
    }
}

/**
 * Emits one item per card into the inner list. ExperimentalFoundationApi is opted into for
 * animateItemPlacement, which animates cards moving to new positions.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.savedCardsList(
    isOverlapView: Boolean,
    myCards: List<LoyaltyCardModel>,
    onAddCardClicked: () -> Unit,
    onDeleteCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    onPointCircleClicked: (x: Int, y: Int) -> Unit,
    onLoyaltyCardClicked: (Int) -> Unit,
    selectedItemId: Int?,
) {
    // Cards are keyed by id, so a card keeps its item state when the list is sorted again.
    itemsIndexed(
        items = myCards,
        key = SavedCardsListKey
    ) { index, item ->
        LoyaltyCard(
            modifier = Modifier
                .animateItemPlacement(),
            isOverlapView = isOverlapView,
            index = index,
            item = item,
            selectedItemId = selectedItemId,
            onAddCardClicked = onAddCardClicked,
            onPointCircleClicked = onPointCircleClicked,
            onLoyaltyCardClicked = onLoyaltyCardClicked,
            onDeleteCardClicked = onDeleteCardClicked,
        )
    }
}

/**
 * Overloads the imported LoyaltyCard. The call in savedCardsList resolves here through its
 * parameter names, and the call in LoyaltyCardItem resolves to the imported one.
 */
@Composable
private fun LoyaltyCard(
    index: Int,
    selectedItemId: Int?,
    onDeleteCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    item: LoyaltyCardModel,
    onLoyaltyCardClicked: (cardId: Int) -> Unit,
    onPointCircleClicked: (x: Int, y: Int) -> Unit,
    onAddCardClicked: () -> Unit,
    modifier: Modifier,
    isOverlapView: Boolean,
) {
    // A null selectedItemId means no card is selected, so every item is unselected.
    val isSelected = selectedItemId != null &&
            item.id == selectedItemId

    // Keying remember on isSelected recreates the state whenever selection changes. zIndex is
    // keyed on that value in turn: a selected card gets 1000f and all others 0f.
    val isSelectedState = remember(isSelected) {
        mutableStateOf(isSelected)
    }
    val zIndex = remember(isSelectedState.value) {
        mutableStateOf(if (isSelectedState.value) 1000f else 0f)
    }

    // Draws the selected card above its neighbours when cards overlap
    Column(
        modifier = modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // The layout keeps the measured size and places at the origin; its only effect is to
            // pass zIndex to placement.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0, zIndex.value)
            }
        },
    ) {
        // Only the item at index 1 gets this top spacer, and only in overlap view while some card
        // is selected. There it adds OVERLAP_VERTICAL_SPACE; every other case gets 0.dp.
        val verticalSpacing =
            if (isOverlapView && index == 1 && selectedItemId != null)
                AppTheme.dimensions.OVERLAP_VERTICAL_SPACE
            else 0.dp

        // Animated like the list spacing, so the gap opens and closes in step with selection.
        val verticalSpacingDp = animateDpAsState(targetValue = verticalSpacing)

        Spacer(modifier = Modifier.height(verticalSpacingDp.value))

        // Swipe is enabled only for Filled cards. The safe cast means a non-filled item can never
        // reach onDeleteCardClicked even if the menu is pressed.
        EmbargoSwipeableMenu(
            isSwipeEnabled = item is LoyaltyCardModel.Filled,
            onRightMenuPressed = { (item as? LoyaltyCardModel.Filled)?.let(onDeleteCardClicked) }
        ) {
            // An empty modifier is passed on; the item's own padding and placement modifier stay
            // on the Column above.
            LoyaltyCardModelUi(
                loyaltyCardModel = item,
                onLoyaltyCardClicked = onLoyaltyCardClicked,
                onAddCardClicked = onAddCardClicked,
                onPointCircleClicked = onPointCircleClicked,
                modifier = Modifier
            )
        }
    }
}

/**
 * Chooses the box size by card type. A Filled card keeps its natural height plus SMALL_SPACE
 * bottom padding. Any other model gets a fixed LOYALTY_CARD_HEIGHT + SMALL_SPACE height, so both
 * leave the same gap below.
 */
@Composable
private fun LoyaltyCardModelUi(
    loyaltyCardModel: LoyaltyCardModel,
    onLoyaltyCardClicked: (cardId: Int) -> Unit,
    onAddCardClicked: () -> Unit,
    onPointCircleClicked: (x: Int, y: Int) -> Unit = { x, y -> },
    modifier: Modifier,
) {
    // The when branch picks bottom padding for Filled cards and a fixed height for every other
    // model.
    val boxModifier = when (loyaltyCardModel) {
        is LoyaltyCardModel.Filled -> modifier.padding(bottom = AppTheme.dimensions.SMALL_SPACE)
        else -> modifier.height(AppTheme.dimensions.LOYALTY_CARD_HEIGHT + AppTheme.dimensions.SMALL_SPACE)
    }

    // The box modifier is passed on unchanged, and LoyaltyCardItem adds the horizontal padding.
    LoyaltyCardItem(
        boxModifier,
        loyaltyCardModel,
        onCardClick = onLoyaltyCardClicked,
        onAddCardClicked = onAddCardClicked,
        onPointCircleClicked = onPointCircleClicked
    )
}


/**
 * Adapts the shared LoyaltyCard by adding NORMAL_SPACE side padding. It reports card taps as the
 * model's schemeId, and the favourite callbacks stay at their no-op defaults because this screen
 * never passes them.
 */
@Composable
private fun LoyaltyCardItem(
    modifier: Modifier,
    model: LoyaltyCardModel,
    onCardClick: (Int) -> Unit = {},
    onAddCardClicked: () -> Unit = {},
    onAddToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onRemoveFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit = {},
    onPointCircleClicked: (x: Int, y: Int) -> Unit = { x, y -> }
) {

    // The call resolves to the imported LoyaltyCard through its model and onLoyaltyCardClick
    // parameters.
    LoyaltyCard(
        modifier = modifier.padding(
            horizontal = AppTheme.dimensions.NORMAL_SPACE,
            vertical = 0.dp
        ),
        model = model,
        onLoyaltyCardClick = { onCardClick.invoke(it.schemeId) },
        onAddCardClicked = onAddCardClicked,
        onAddToFavoriteClicked = onAddToFavoriteClicked,
        onRemoveFromFavoriteClicked = onRemoveFromFavoriteClicked,
        onPointCircleClicked = onPointCircleClicked
    )
}

@Preview
@Composable
fun VenueDetailPreview() {
    EmbargoTheme {
    }
}
