/*
 * Renders the online-ordering menu screen and sends every user action to MenuViewModel as a
 * MenuIntent. One-off side effects from the view model go to handleMenuSideEffect, which also
 * writes the dialog states held here. MenuUi owns the view models, the side-effect collection and
 * the two dialogs; Menu turns the view model's state flow into Compose state; MenuContainer lays
 * out the header, the order-type options and then, depending on MenuState, either a placeholder
 * template or one LazyColumn. Two remembered values link that list to the category tabs in its
 * sticky header: a tab tap scrolls the list, and the first visible category heading selects the
 * tab. A basket bar floats over the bottom whenever the basket is not empty.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.online_ordering.ui.component.molecule.MenuStickHeaderItem
import com.taltenex.online_ordering.ui.component.molecule.MenuHeaderItemShimmer
import com.taltenex.online_ordering.ui.component.molecule.LoadingMenuItem
import com.taltenex.online_ordering.ui.component.molecule.LoadingMenuHeader
import com.taltenex.online_ordering.ui.component.molecule.SearchDish
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.component.molecule.MenuItem
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingRewardAddedDialog
import com.taltenex.online_ordering.ui.component.organism.MenuTopHeaderOptions
import com.taltenex.online_ordering.ui.menu.component.template.MenuUnavailable
import com.taltenex.online_ordering.ui.menu.component.template.NoMenu
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BasketBottomBar
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.component.molecule.getPriceInCurrency
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.SetStatusBarTheme
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Suffix added to a category id to build the key of that category's heading row, for example id 7
 * gives "7-MenuCat"; the scroll tracker finds headings by this suffix and splits it off again to
 * recover the id.
 */
private const val MENU_CAT_KEY = "-MenuCat"

private const val SPECIAL_OFFER_KEY = "-SpecialOffer"

/**
 * Key of the sticky header row; when the first visible list row carries this key the header is
 * pinned, and both header strips switch to the off-white background.
 */
private const val STICKY_HEADER_KEY = "-header"

/**
 * Entry composable for the screen; the navigation lambdas are not called here directly but handed
 * to handleMenuSideEffect, so navigation only follows side effects emitted by MenuViewModel.
 */
@Composable
fun MenuUi(
    onBasketClicked: () -> Unit,
    onNavigateUp: () -> Unit,
    onSelectLocation: () -> Unit,
    onNavigateToMenuItem: (Int) -> Unit,
    onNavigateToVenue: (locationId: Int, orderType: Int) -> Unit,
) {
    // Scoped to the nearest ViewModelStoreOwner, unlike the activity-scoped shared view model on
    // the next line.
    val viewModel = hiltViewModel<MenuViewModel>()
    // The shared view model is scoped to the hosting activity, so LocalContext must be an
    // AppCompatActivity; any other context makes this cast throw ClassCastException.
    val parentViewModel = hiltViewModel<ActivitySharedViewModel>(LocalContext.current as AppCompatActivity)
    // Called on every recomposition of MenuUi, not only once when the screen first appears.
    parentViewModel.hideHeader()
    // These remembered holders are written by handleMenuSideEffect and read by the two dialogs
    // below, so a side effect can open a dialog and supply its amounts and currency without going
    // through the view state.
    val showRewardInformationDialog = remember { mutableStateOf(DialogState(false)) }
    val showFollowToGetRewardInformationDialog = remember { mutableStateOf(DialogState(false)) }
    val loyaltyMinimumAmount = remember { mutableStateOf("") }
    val loyaltyToAmount = remember { mutableStateOf("") }
    // Stays CurrencyType.NOTHING and the amounts stay empty until a side effect fills them in.
    val currency = remember { mutableStateOf(CurrencyType.NOTHING) }

    val context = LocalContext.current

    // Keyed on the view model, so collection starts once and restarts only if a different instance
    // is supplied; launchIn(this) ties it to the effect scope, so it is cancelled when MenuUi
    // leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow
            .onEach { sideEffect ->
                handleMenuSideEffect(
                    sideEffect,
                    onNavigateToMenuItem,
                    onNavigateUp,
                    viewModel,
                    onBasketClicked,
                    context,
                    onSelectLocation,
                    onNavigateToVenue,
                    showRewardInformationDialog,
                    loyaltyToAmount,
                    loyaltyMinimumAmount,
                    currency,
                    showFollowToGetRewardInformationDialog,
                )
            }
            .launchIn(this)
    }

    // Gives the status bar the same white as the top header row.
    SetStatusBarTheme(color = AppTheme.colors.systemWhite)
    OnlineOrderingRewardAddedDialog(
        dialogState = showRewardInformationDialog.value,
        onCloseClicked = { showRewardInformationDialog.value = DialogState(false) },
    )

    // The description formats both loyalty amounts with the currency captured from the side
    // effect; confirming or dismissing only resets the dialog state and sends nothing to the view
    // model.
    ErrorDialog(
        dialogState = showFollowToGetRewardInformationDialog.value,
        title = stringResource(R.string.menu_payment_requirement_not_met_title),
        errorDescription = stringResource(
            R.string.menu_payment_requirement_not_met_description,
            getPriceInCurrency(currency.value, loyaltyMinimumAmount.value),
            getPriceInCurrency(currency.value, loyaltyToAmount.value),
        ),
        onErrorConfirmed = { showFollowToGetRewardInformationDialog.value = DialogState(false) },
        onDismiss = { showFollowToGetRewardInformationDialog.value = DialogState(false) },
    )
    Menu(viewModel)
}

@Composable
private fun Menu(viewModel: MenuViewModel) {
    // Reading .value subscribes this composable to the state flow, so every new MenuViewState
    // recomposes Menu and MenuContainer.
    val state = viewModel.container.stateFlow.collectAsState().value

    // Maps each UI callback one-to-one to a MenuIntent; the reward callback passes only the
    // reward's rewardId, not the whole model.
    MenuContainer(
        state = state,
        onBackClicked = { viewModel.dispatchIntent(MenuIntent.OnBackClicked) },
        onBasketClicked = { viewModel.dispatchIntent(MenuIntent.OnBasketClicked) },
        onMenuItemClicked = { viewModel.dispatchIntent(MenuIntent.OnMenuItemClicked(it)) },
        onSearchQueryChanged = { viewModel.dispatchIntent(MenuIntent.OnSearchQueryChanged(it)) },
        onRewardPressed = { viewModel.dispatchIntent(MenuIntent.RewardPressed(it.rewardId)) },
        onVenueInformationClicked = { viewModel.dispatchIntent(MenuIntent.OnVenueInformationClicked) },
        onOrderHistoryItemClicked = { viewModel.dispatchIntent(MenuIntent.OrderHistoryItemClicked(it)) },
        onOrderTypeChanged = { viewModel.dispatchIntent(MenuIntent.UpdateSelectedOrderType(orderType = it)) },
    )
}

/**
 * Apart from scroll and selection bookkeeping it holds no state of its own: everything shown comes
 * from state, and every action leaves through the callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MenuContainer(
    state: MenuViewState,
    onSearchQueryChanged: (value: String) -> Unit,
    onBackClicked: () -> Unit,
    onBasketClicked: () -> Unit,
    onMenuItemClicked: (id: Int) -> Unit,
    onOrderTypeChanged: (orderType: OrderType) -> Unit,
    onVenueInformationClicked: () -> Unit,
    onOrderHistoryItemClicked: (index: Int) -> Unit,
    onRewardPressed: (reward: OfferCardModel.OnlineOrderingReward) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Both hold category ids, not list positions. The scroll value comes from the first
        // visible category heading and drives which tab is highlighted; the user value comes from
        // a tab tap and drives list scrolling. Both start at 0, which the scroll effect treats as
        // no selection.
        val selectedCategoryFromScroll = remember { mutableStateOf(0) }
        val selectedCategoryFromUser = remember { mutableStateOf(0) }
        // Offers, categories, rewards and header indexes exist only in MenuState.HasMenu; every
        // other state falls back to an empty collection, so the list code below needs no null
        // checks.
        val specialOffers = when (state.menuState) {
            is MenuState.HasMenu -> state.menuState.specialOffers
            else -> listOf()
        }
        // Shared by the order-type options and the sticky header so both change background
        // together.
        val isMenuHeaderStuck = remember { mutableStateOf(false) }

        Column(Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE, vertical = AppTheme.dimensions.XX_SMALL_SPACE)
                    .background(AppTheme.colors.systemWhite),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                @Suppress("kotlin:S6299")
                EmbargoImage(
                    imageRes = R.drawable.ic_arrow_back,
                    modifier = Modifier
                        .clickable { onBackClicked() }
                        .zIndex(1f)
                        .clip(AppTheme.shapes.roundedButton)
                        .background(AppTheme.colors.systemOffWhite)
                        .size(AppTheme.dimensions.X_NORMAL_SPACE)
                        .border(AppTheme.dimensions.XXX_SMALL_SPACE, AppTheme.colors.systemOffWhite, AppTheme.shapes.roundedButton)
                        .padding(AppTheme.dimensions.XXX_SMALL_SPACE),
                    contentScale = ContentScale.Crop,
                    contentDescription = stringResource(R.string.loyalty_card_logo_content_description),
                )
                // weight(1f) gives the venue name all remaining width, which keeps the loyalty
                // logo pinned to the right edge.
                EmbargoText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
                    text = state.venueName,
                    style = AppTheme.typography.h4,
                    color = AppTheme.colors.systemNavyBlue,
                )
                // The loyalty logo is loaded from state.loyaltyLogoUri and clipped to the same
                // rounded shape as the back button.
                @Suppress("kotlin:S6299")
                EmbargoImage(
                    image = state.loyaltyLogoUri,
                    modifier = Modifier
                        .clip(AppTheme.shapes.roundedButton)
                        .background(AppTheme.colors.systemOffWhite)
                        .size(AppTheme.dimensions.LARGE_SPACE)
                        .border(AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH, AppTheme.colors.systemOffWhite, AppTheme.shapes.roundedButton),
                    contentScale = ContentScale.Crop,
                    contentDescription = stringResource(R.string.loyalty_card_logo_content_description),
                )
            }
            EmbargoDivider()
            // Its background follows isMenuHeaderStuck, so this strip matches the sticky header
            // once the header is pinned.
            MenuTopHeaderOptions(
                modifier = Modifier,
                selectedOrderType = state.selectedOrderType,
                formulaStampNumber = state.formulaStampNumber,
                formulaValue = state.formulaValue,
                backgroundColor = if (isMenuHeaderStuck.value) AppTheme.colors.systemOffWhite else AppTheme.colors.systemWhite,
                currency = state.currency,
                enabledOrderTypes = state.enabledOrderTypes,
                onOrderTypeChanged = { onOrderTypeChanged(it) },
            )

            // The unavailable and no-menu states replace the whole list; any other state,
            // including HasMenu and NoValidItems, falls through to the scrolling list.
            when (state.menuState) {
                is MenuState.MenusUnavailable -> MenuUnavailable(
                    pickupAvailability = state.menuState.pickupDescription,
                    deliveryAvailability = state.menuState.deliveryDescription,
                )

                MenuState.NoMenu -> {
                    NoMenu()
                }

                else -> {
                    val menuItems = when (state.menuState) {
                        is MenuState.HasMenu -> state.menuState.categories
                        else -> listOf()
                    }
                    val rewards = when (state.menuState) {
                        is MenuState.HasMenu -> state.menuState.rewards
                        else -> listOf()
                    }
                    // Remembered inside this branch, so switching to an unavailable or no-menu
                    // state and back drops the list's scroll position.
                    val lazyListState = rememberLazyListState()
                    // layoutInfo is read during composition, so this runs on each scroll-driven
                    // recomposition. The header counts as stuck exactly when it is the first
                    // visible row, which happens once everything above it has scrolled away. An
                    // empty visible list leaves the previous value.
                    lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.let {
                        isMenuHeaderStuck.value = it.key == STICKY_HEADER_KEY
                    }

                    // Tracks the first visible category so the sticky header follows the scroll position
                    LaunchedEffect(lazyListState.layoutInfo.visibleItemsInfo) {
                        // Rows without an explicit key have non-string keys, so keys are compared
                        // through toString. The first visible key containing the suffix wins; for
                        // "12-MenuCat" the split gives "12" and "", so 12 becomes the scroll
                        // selection. A prefix that does not parse as an Int leaves the selection
                        // unchanged.
                        lazyListState.layoutInfo.visibleItemsInfo.filter { it.key.toString() != STICKY_HEADER_KEY }
                            .find { it.key.toString().contains(MENU_CAT_KEY) }?.let {
                                val index = it.key.toString().split(MENU_CAT_KEY).firstOrNull()?.toIntOrNull()
                                if (index != null) {
                                    selectedCategoryFromScroll.value = index
                                }
                            }
                    }

                    // Maps a category id to its start index among the category rows; outside
                    // HasMenu the map is empty, so a tap finds no index and does not scroll.
                    val menuGroupStartIndexMap = when (state.menuState) {
                        is MenuState.HasMenu -> state.menuState.menuHeaderIndexes
                        else -> mutableMapOf()
                    }

                    // Keyed only on the tapped id, so tapping the same tab twice in a row does not
                    // run the effect again. An id of 0 is never scrolled to, because 0 is also the
                    // initial value.
                    LaunchedEffect(key1 = selectedCategoryFromUser.value) {
                        if (selectedCategoryFromUser.value != 0 && selectedCategoryFromScroll.value != -1) {
                            val scrollIndex = menuGroupStartIndexMap[selectedCategoryFromUser.value]
                            if (scrollIndex != null) {
                                // The map index is shifted by the rows placed before the
                                // categories: one for special offers if there are any, a constant
                                // 2, and one for order history if there is any. With offers shown,
                                // no order history and a map index of 5, the list jumps to
                                // position 1 + 5 + 2 + 0 = 8.
                                lazyListState.scrollToItem(
                                    (if (specialOffers.isEmpty()) 0 else 1) + scrollIndex + 2 + (if (state.orderHistoryItems.isEmpty()) 0 else 1),
                                )
                            }
                        }
                    }
                    // Row order: venue information, the optional order-again row, optional special
                    // offers, optional rewards, the sticky header, then the category content and a
                    // closing spacer; the scroll offset above depends on this order.
                    LazyColumn(state = lazyListState) {
                        item {
                            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
                            MenuVenueInformation(
                                state = state,
                                onVenueInformationClicked = onVenueInformationClicked,
                            )
                            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
                        }

                        // Added only when there is order history; this row is the conditional plus
                        // one in the scroll offset.
                        if (state.orderHistoryItems.isNotEmpty()) {
                            item {
                                MenuOrderAgain(
                                    state = state,
                                    onOrderHistoryItemClicked = { onOrderHistoryItemClicked(it) },
                                )
                                Spacer(Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
                            }
                        }
                        // specialOfferItem and menuOffersItem are LazyListScope extensions that
                        // add their own rows; each is skipped when its list is empty.
                        if (specialOffers.isNotEmpty()) {
                            specialOfferItem(specialOffers)
                        }
                        if (rewards.isNotEmpty()) {
                            menuOffersItem(state, rewards, onRewardPressed)
                        }
                        // Keeps the search field and category tabs pinned at the top once the list
                        // scrolls past them; its fixed key lets the stuck check above recognise
                        // it.
                        stickyHeader(key = STICKY_HEADER_KEY) {
                            Column(
                                modifier = Modifier.background(
                                    if (isMenuHeaderStuck.value) AppTheme.colors.systemOffWhite else AppTheme.colors.systemWhite,
                                ),
                            ) {
                                SearchDish(searchText = state.searchText, onSearchQueryChanged = onSearchQueryChanged)
                                MenuGroupStickyHeader(
                                    modifier = Modifier,
                                    isLoading = state.isLoading,
                                    menuItems = menuItems,
                                    onUserSelectMenuGroup = { selectedCategoryFromUser.value = it },
                                    selectedMenuGroupId = if (selectedCategoryFromScroll.value == -1) 0 else selectedCategoryFromScroll.value,
                                )
                            }
                        }

                        // With no valid items, a single message row replaces all categories, and
                        // this branch also leaves out the closing spacer.
                        if (state.menuState == MenuState.NoValidItems) {
                            item {
                                Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                                EmbargoText(
                                    modifier = Modifier.padding(AppTheme.dimensions.SMALL_SPACE),
                                    text = stringResource(id = R.string.cannot_show_menu_any_valid_items),
                                    style = AppTheme.typography.body1,
                                )
                                Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                            }
                        } else {
                            // While loading, 11 placeholder groups are added, each made of a
                            // header row, 10 item rows and a divider row, which gives 132 rows in
                            // all; none of them has a key, so the scroll tracker finds no category
                            // heading while loading.
                            if (state.isLoading) {
                                repeat(11) {
                                    item {
                                        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                                        Box(modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)) {
                                            LoadingMenuHeader()
                                        }
                                        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                                    }
                                    items(10) {
                                        LoadingMenuItem()
                                    }
                                    item {
                                        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                                        EmbargoDivider()
                                    }
                                }
                            } else {
                                // Each category adds a keyed heading row, its dishes and then a
                                // divider row. Heading keys are the category id plus MENU_CAT_KEY,
                                // which the scroll tracker parses back into the id.
                                menuItems.forEach { menuCategory ->
                                    item(key = "${menuCategory.id}$MENU_CAT_KEY") {
                                        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                                        EmbargoText(
                                            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                                            text = menuCategory.name,
                                            style = AppTheme.typography.h4,
                                        )
                                        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                                    }
                                    // Dish rows are keyed by category id followed by dish name, so
                                    // dish names must be unique within a category, because
                                    // LazyColumn rejects duplicate keys; a click reports the dish
                                    // id, not the key.
                                    items(
                                        menuCategory.items,
                                        key = { "${menuCategory.id}${it.name}" },
                                    ) { menuItem ->
                                        MenuItem(
                                            modifier = Modifier,
                                            menuItem = menuItem,
                                            currency = state.currency,
                                            onItemClicked = { onMenuItemClicked(menuItem.id) },
                                        )
                                    }
                                    // Unkeyed divider row that closes each category.
                                    item {
                                        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                                        EmbargoDivider()
                                    }
                                }
                            }

                            // The basket bar is drawn over the list in the same Box, so this
                            // trailing gap lets the last dishes scroll clear of it.
                            item {
                                Box(Modifier.fillMaxWidth().height(AppTheme.dimensions.BIG_SPACE))
                            }
                        }
                    }
                }
            }
        }
        // Shown only when the basket holds at least one item, expanding in and shrinking out;
        // navigationBarsPadding keeps it above the system navigation bar.
        AnimatedVisibility(
            visible = state.basketItemCount > 0,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            BasketBottomBar(
                price = state.totalPrice,
                stamps = state.earnedStampsCount,
                basketItemsCount = state.basketItemCount,
                currency = state.currency,
                onClick = onBasketClicked,
            )
        }
    }
}

/**
 * Horizontal tab row of categories with its own scroll state, which only follows
 * selectedMenuGroupId. A tap is reported through onUserSelectMenuGroup, scrolls the main list, and
 * returns here as the new selection once the list's scroll tracker sees that category's heading.
 */
@Composable
internal fun MenuGroupStickyHeader(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    menuItems: List<MenuCategory>,
    selectedMenuGroupId: Int,
    onUserSelectMenuGroup: (id: Int) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // Keyed only on the selected id, so if menuItems change while the id stays the same, the row
    // is not scrolled again. An id that is not in the list, such as 0 at start when no category
    // has id 0, gives index -1 and leaves the row where it is.
    LaunchedEffect(key1 = selectedMenuGroupId) {
        val index = menuItems.indexOfFirst { it.id == selectedMenuGroupId }
        if (index != -1) {
            lazyListState.scrollToItem(index)
        }
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemOffWhite),
        state = lazyListState,
    ) {
        // Loading shows 10 shimmer tabs, a loaded but empty list shows one placeholder header, and
        // otherwise there is one tab per category.
        if (isLoading) {
            items(10) {
                MenuHeaderItemShimmer()
            }
        } else if (menuItems.isEmpty()) {
            item {
                LoadingMenuHeader(
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimensions.NORMAL_SPACE,
                            end = AppTheme.dimensions.NORMAL_SPACE,
                            top = AppTheme.dimensions.XX_SMALL_SPACE,
                            bottom = AppTheme.dimensions.XX_SMALL_SPACE,
                        ),
                )
            }
        } else {
            // Keyed by category id, so ids must be unique within menuItems.
            items(
                menuItems,
                key = { it.id },
            ) { menuCategory ->
                MenuStickHeaderItem(
                    menuCategory = menuCategory,
                    onUserSelectMenuGroup = onUserSelectMenuGroup,
                    selectedMenuGroupId = selectedMenuGroupId,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MenuContainerPreview() {
    // Builds ten categories with ids 0 to 9 from the repeat counter, each holding the same two
    // sample dishes, which keep ids 1 and 2 in every category.
    val previewState = ArrayList<MenuCategory>()
    repeat(10) {
        previewState.add(
            MenuCategory(
                id = it,
                name = "Sharing starter",
                items = listOf(
                    MenuItem(
                        id = 1,
                        name = "Chargrilled Chicken Tikka Curry",
                        description = "Boneless chicken pieces marinated in amixture of curd and green herbs and grilled in the tandoor.",
                        price = 85.85,
                        contains = "Contains milk (including lactose)",
                        stamps = 5,
                        image = "https://post.healthline.com/wp-content/uploads/2020/09/healthy-eating-ingredients-732x549-thumbnail.jpg",
                    ),
                    MenuItem(
                        id = 2,
                        name = "Vegetarian Platter (Spicy)",
                        description = "A combination of starters including: samosa, aloo chop, onion bhaji and paneer tikka.",
                        price = 85.85,
                        contains = "Contains milk (including lactose)",
                        stamps = 5,
                        image = "https://images.example/content/platter.jpg",
                    ),
                ),
            ),
        )
    }
}
