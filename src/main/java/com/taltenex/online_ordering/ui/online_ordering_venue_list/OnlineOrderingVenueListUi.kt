/*
 * Draws a screen that lists online ordering venues, using Jetpack Compose. The public entry
 * composable gets its view models from Hilt, sends start-up intents and turns side effects into
 * navigation calls or a "menu not available" popup. It then hands the collected view state to a
 * stateless layout. That layout places a header with time, location and order type, then a body
 * chosen by the view type (a searchable list or stacked overlapping cards), an optional pending
 * order bar and a show-more bar. User actions go back to the view model only as dispatched
 * intents.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.constraintlayout.compose.ConstraintLayout
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.atom.EmbargoSwipeRefresh
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenueCard
import com.taltenex.online_ordering.ui.component.organism.OrderStatusBar
import com.taltenex.online_ordering.ui.component.organism.OrderTypeList
import com.taltenex.online_ordering.ui.component.template.OnlineOrderingMenuNotAvailablePopup
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BorderedButton
import com.taltenex.ui_common.component.molecule.IconWithBorder
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun OnlineOrderingVenueListUi(
    onNavigateBack: () -> Unit = {},
    onNavigateToProfilePage: () -> Unit = {},
    isBottomSheet: Boolean,
    onNavigateToAddresses: () -> Unit,
    onNavigateToVenueMenu: (Int) -> Unit,
    onNavigateToReceipt: (Int) -> Unit,
    onNavigateToChangeTime: () -> Unit,
    viewModel: OnlineOrderingVenueListViewModel = hiltViewModel(),
) {

    // The activity is used as the view model store owner, so every screen in the same activity
    // gets the same shared instance. This cast throws if the composable is hosted by a Context
    // that is not an AppCompatActivity.
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(LocalContext.current as AppCompatActivity)

    // hideHeader runs directly in composition rather than in an effect, so it is called again on
    // every recomposition where isBottomSheet is false.
    if (!isBottomSheet) {
        activityViewModel.hideHeader()
    }

    // Keyed on Unit, so both intents are sent once each time the screen enters composition, not on
    // recomposition. They are sent in a fixed order: UpdateSelectedVenue first, then ClearMenus.
    LaunchedEffect(Unit) {
        viewModel.dispatchIntent(OnlineOrderingVenueListIntent.UpdateSelectedVenue)
        viewModel.dispatchIntent(OnlineOrderingVenueListIntent.ClearMenus)
    }

    // These three states are owned here but written by the side effect handler below. They drive
    // the popup that is drawn further down.
    val showOrderTypeNotAvailableDialog = remember { mutableStateOf(DialogState(false)) }
    val selectedOrderType = remember { mutableStateOf<OrderType?>(null) }
    val venueModel = remember { mutableStateOf<OnlineOrderingVenue?>(null) }

    val coroutineScope = rememberCoroutineScope()
    // LaunchedEffect starts the collector once when this composable enters composition. The
    // collector runs in coroutineScope, so it is cancelled when this composable leaves composition.
    LaunchedEffect(viewModel) {
        // A new handler is built for each side effect. It is given all navigation callbacks and
        // the three mutable states, and is then applied to the emitted effect.
        viewModel.container.sideEffectFlow
            .onEach {
                OnlineOrderingVenueListSideEffectHandler(
                    onNavigateToAddresses,
                    onNavigateToVenueMenu,
                    onNavigateToReceipt,
                    onNavigateToChangeTime,
                    onNavigateBack,
                    onNavigateToProfilePage,
                    venueModel,
                    selectedOrderType,
                    showOrderTypeNotAvailableDialog,
                )(it)
            }
            .launchIn(coroutineScope)
    }

    // The popup is composed only while venueModel is set. It reads selectedOrderType with !!, so
    // whoever sets venueModel must also have set selectedOrderType before the next recomposition.
    venueModel.value?.let { venue ->
        OnlineOrderingMenuNotAvailablePopup(
            dialogState = showOrderTypeNotAvailableDialog.value,
            onlineOrderingVenue = venue,
            selectedOrderType = selectedOrderType.value!!,
            onCloseClicked = {
                showOrderTypeNotAvailableDialog.value = DialogState(false)
            },
        )
    }

    // Keyed on isBottomSheet, so the screen type is sent on first composition and again each time
    // the flag changes.
    LaunchedEffect(isBottomSheet) {
        viewModel.dispatchIntent(OnlineOrderingVenueListIntent.UpdateScreenType(isBottomSheet))
    }

    OnlineOrderingVenueList(viewModel = viewModel)
}

@Composable
private fun OnlineOrderingVenueList(viewModel: OnlineOrderingVenueListViewModel) {
    // collectAsState makes this function recompose on every new view state. Venue clicks and venue
    // detail clicks both send the same OnVenueClicked intent with the venue id.
    OnlineOrderingVenueList(
        state = viewModel.container.stateFlow.collectAsState().value,
        onChangeAddressClicked = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnChangeAddressClicked) },
        onVenueClicked = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnVenueClicked(it)) },
        onVenueDetailClicked = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnVenueClicked(it)) },
        onSearchQueryChanged = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnSearchQueryChanged(it)) },
        onRetryClicked = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.RetryClicked) },
        onOrderTypeItemClicked = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OrderTypeClicked(it)) },
        onDeliveryDateClicked = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnDeliveryDateClicked) },
        topRightIconPressed = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnTopRightHeaderIconPressed) },
        onOrderStatusBarClicked = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnPendingOrderStatusBarClicked) },
        onShowMorePressed = { viewModel.dispatchIntent(OnlineOrderingVenueListIntent.OnViewTypeChanged(VenuesViewType.VenueView(false))) },
    )
}

@Composable
private fun OnlineOrderingVenueList(
    state: OnlineOrderingVenueListViewState,
    onChangeAddressClicked: () -> Unit,
    onVenueClicked: (Int) -> Unit,
    onVenueDetailClicked: (Int) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onRetryClicked: () -> Unit,
    onOrderTypeItemClicked: (OrderType) -> Unit = {},
    onDeliveryDateClicked: () -> Unit = {},
    topRightIconPressed: () -> Unit = {},
    onOrderStatusBarClicked: () -> Unit = {},
    onShowMorePressed: () -> Unit = {},
) {

    val selectedOrderType = state.selectedOrderType
    val viewType = state.viewType

    // Keyed on viewType, so showMore is worked out again whenever the view type changes. It is
    // true only for a VenueView whose showOverlapping is true, and false for Map, ListView and any
    // other type.
    val showMore = remember(
        key1 = viewType,
    ) {
        mutableStateOf(viewType.let { it is VenuesViewType.VenueView && it.showOverlapping })
    }
    // The layout takes 80% of the available height while showMore is true, otherwise 90%. The
    // animate-content-size modifier is added only for VenueView.
    val constrainedModifier = Modifier
        .fillMaxHeight(if (showMore.value) 0.8f else 0.9f)
        .modifyIf(
            condition = state.viewType is VenuesViewType.VenueView,
            modify = OnlineOrderingVenueListAnimateContentSize,
        )

    ConstraintLayout(
        modifier = constrainedModifier,
    ) {

        val (
            header,
            pending,
            bottomBar,
            more,
        ) = createRefs()

        // zIndex 1 draws the header above the list column (default 0) and the status bar (0.9), so
        // content that overlaps it is hidden under the header.
        OnlineOrderingUserPreferencesHeader(
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                }
                .zIndex(1f),
            location = state.location,
            time = state.selectedTime,
            displayProfileImage = !state.isBottomSheet,
            profileImage = "",
            selectedOrderType = selectedOrderType,
            topRightIconPressed = topRightIconPressed,
            onItemClicked = onOrderTypeItemClicked,
            onDeliveryDateClicked = onDeliveryDateClicked,
            onDeliveryLocationClicked = onChangeAddressClicked,
        )

        // Search list
        Column(
            modifier = Modifier.constrainAs(bottomBar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The body column starts at the header's bottom edge and spans the full parent
                // width.
                top.linkTo(header.bottom)
            },
        ) {
            when (viewType) {
                // A Map view type draws nothing in the body. Only the header and any overlays
                // remain.
                VenuesViewType.Map -> Unit
                VenuesViewType.ListView -> VenuesListView(
                    state = state,
                    onVenueClicked = onVenueClicked,
                    onVenueDetailClicked = onVenueDetailClicked,
                    onSearchQueryChanged = onSearchQueryChanged,
                    onRetryClicked = onRetryClicked,
                )

                is VenuesViewType.VenueView -> VenueListBottomItems(
                    modifier = Modifier,
                    state = state,
                    onVenueClicked = onVenueClicked,
                    showMoreSelected = !showMore.value,
                )

                else -> Unit
            }
        }

        state.pendingOrder?.let {
            val largeSpace = AppTheme.dimensions.LARGE_SPACE
            // the status bar is only shown on top of the list view
            if (state.viewType == VenuesViewType.ListView) {
                // The bar starts one LARGE_SPACE below the header through the constraint margin.
                // It has one more LARGE_SPACE of padding inside, so its content sits two
                // LARGE_SPACE below the header.
                OrderStatusBar(
                    modifier = Modifier
                        .constrainAs(pending) {
                            top.linkTo(header.bottom, margin = largeSpace)
                        }
                        .zIndex(0.9f)
                        .padding(top = largeSpace),
                    pendingOrder = it,
                    onClicked = onOrderStatusBarClicked,
                )
            }
        }

        // The threshold of more than two venues matches VenueListBottomItems, which stacks cards
        // only for three or more venues. The button is therefore offered only when there are
        // overlapping cards to spread out.
        if (showMore.value && state.venues.size > 2) {
            ShowMoreBottomBar(
                modifier = Modifier.constrainAs(more) {
                    bottom.linkTo(parent.bottom)
                },
                showMorePressed = { onShowMorePressed() },
            )
        }

    }
}

@Composable
private fun ShowMoreBottomBar(
    modifier: Modifier = Modifier,
    showMorePressed: () -> Unit,
) {
    // The order of the modifiers matters. The shadow is drawn with the rounded-top shape before
    // clipping, the white background is clipped to that shape, and the padding and navigation bar
    // insets then sit inside the white area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(AppTheme.dimensions.SMALL_SPACE, shape = AppTheme.shapes.roundedTop)
            .clip(AppTheme.shapes.roundedTop)
            .background(AppTheme.colors.systemWhite)
            .padding(horizontal = AppTheme.dimensions.LARGE_SPACE, vertical = AppTheme.dimensions.NORMAL_SPACE)
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BorderedButton(
            modifier = Modifier.fillMaxWidth(0.65f),
            text = stringResource(id = R.string.venue_list_show_more_button_text),
            contentColor = AppTheme.colors.embargoRed,
            onClick = showMorePressed,
            contentPadding = PaddingValues(
                horizontal = AppTheme.dimensions.SUPER_SMALL_SPACE,
                vertical = AppTheme.dimensions.X_SMALL_SPACE,
            ),
        )
    }
}

@Composable
fun OnlineOrderingUserPreferencesHeader(
    modifier: Modifier = Modifier,
    location: Location,
    time: Time,
    displayProfileImage: Boolean,
    profileImage: String? = "",
    selectedOrderType: OrderType,
    topRightIconPressed: () -> Unit,
    onItemClicked: (OrderType) -> Unit = {},
    onDeliveryDateClicked: () -> Unit = {},
    onDeliveryLocationClicked: () -> Unit = {},
) {

    // The shadow on the outer column uses the rounded-bottom shape, so the whole header casts a
    // shadow along its rounded lower edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = AppTheme.dimensions.ROUNDED_ICON_SHADOW_ELEVATION,
                shape = AppTheme.shapes.roundedBottom,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.systemWhite)
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                .padding(vertical = AppTheme.dimensions.SMALL_SPACE),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {

            // The location label comes from a string resource for Current and from the time field
            // for Selected. The time label comes from a resource for Now and from the given time
            // for Later.
            val textLocation = when (location) {
                is Location.Current -> stringResource(location.text)
                is Location.Selected -> location.time
            }
            val textTime = when (time) {
                is Time.Now -> stringResource(time.text)
                is Time.Later -> time.time
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The time selector takes 80% of the row width. SpaceBetween pushes the profile or
                // close icon to the right end.
                SelectableItem(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    text = textTime,
                    icon = R.drawable.ic_clock,
                    onClick = onDeliveryDateClicked,
                )

                if (displayProfileImage) {
                    // In this branch clip comes before clickable, so the touch ripple is clipped
                    // to the circle.
                    EmbargoImage(
                        image = profileImage,
                        modifier = Modifier
                            .background(AppTheme.colors.systemExtraLightGrey)
                            .size(AppTheme.dimensions.X_NORMAL_SPACE)
                            .clip(CircleShape)
                            .clickable {
                                topRightIconPressed.invoke()
                            },
                        placeholder = R.drawable.ic_user,
                        contentScale = ContentScale.Crop,
                        shape = CircleShape,
                    )
                } else {
                    // Here clickable comes before clip, so the touch area and ripple cover the
                    // full square size and not only the circle.
                    EmbargoImage(
                        imageRes = R.drawable.ic_close,
                        modifier = Modifier
                            .size(AppTheme.dimensions.X_NORMAL_SPACE)
                            .clickable {
                                topRightIconPressed.invoke()
                            }
                            .clip(CircleShape),
                        placeholder = R.drawable.ic_close,
                        contentScale = ContentScale.Crop,
                        shape = CircleShape,
                    )
                }
            }

            SelectableItem(
                modifier = Modifier.padding(top = AppTheme.dimensions.XX_SMALL_SPACE),
                text = textLocation,
                icon = R.drawable.ic_location,
                onClick = onDeliveryLocationClicked,
            )
        }

        // The navy background is drawn before clip, over the full rectangle. The white background
        // is drawn after the rounded-bottom clip. Navy therefore shows in the corners outside the
        // rounded white area.
        OrderTypeList(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.X_LARGE_SPACE)
                .background(AppTheme.colors.systemNavyBlue)
                .clip(AppTheme.shapes.roundedBottom)
                .background(AppTheme.colors.systemWhite)
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE),
            contentModifier = Modifier.background(AppTheme.colors.systemWhite),
            selectedOrderType = selectedOrderType,
            enabledOrderTypes = listOf(OrderType.PickUp, OrderType.Delivery),
            onItemClicked = onItemClicked,
        )
    }
}

@Composable
fun SelectableItem(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit = {},
) {
    // clickable is placed outside the caller's modifier. Any padding or width the caller passes,
    // such as the top padding on the location item, is part of the tap area.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The icon and the trailing arrow both use the item text as their content description, so
        // a screen reader announces the label for each of them.
        IconWithBorder(
            icon = icon,
            size = AppTheme.dimensions.LARGE_SPACE,
            contentDescription = text,
            tint = AppTheme.colors.systemNavyBlue,
        )

        EmbargoText(
            modifier = Modifier.padding(AppTheme.dimensions.XX_SMALL_SPACE),
            text = text,
            color = AppTheme.colors.systemBlack,
            style = AppTheme.typography.body1,
        )

        Icon(
            modifier = Modifier.size(AppTheme.dimensions.X_SMALL_SPACE),
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = text,
            tint = AppTheme.colors.embargoRed,
        )
    }
}

/**
 * Used as negative spacing between stacked cards, as the top padding that cancels that spacing,
 * and as the height of the trailing spacer.
 */
private val OVERLAPPING_HEIGHT = 120.dp

@Composable
private fun VenueListBottomItems(
    modifier: Modifier,
    state: OnlineOrderingVenueListViewState,
    showMoreSelected: Boolean = false,
    onVenueClicked: (Int) -> Unit,
) {

    LazyColumn(
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(-OVERLAPPING_HEIGHT, Alignment.Top),
    ) {
        // With fewer than three venues, the cards get no padding against the negative spacing, so
        // each card overlaps the previous one by 120dp. No featured split is made.
        if (state.venues.size < 3) {
            itemsIndexed(state.venues) { _, venue ->
                OnlineOrderingVenueCard(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                    onlineOrderingVenue = venue,
                    onAddressInfoClicked = { onVenueClicked(venue.id) },
                    onClick = { onVenueClicked(venue.id) },
                )
            }
        } else {

            // featured venue
            val featuredVenue = state.venues.firstOrNull()
            // toMutableList makes a separate list, so removing the first entry leaves state.venues
            // untouched. For five venues, the first becomes the featured card and the other four
            // follow.
            val venues = state.venues.toMutableList()
            if (state.venues.isNotEmpty()) venues.removeAt(0)
            featuredVenue?.let { venue ->
                item {
                    OnlineOrderingVenueCard(
                        modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                        onlineOrderingVenue = venue,
                        onAddressInfoClicked = { onVenueClicked(venue.id) },
                        onClick = { onVenueClicked(venue.id) },
                    )
                }
            }

            // For five venues, the label shows "4": the size of the list after the featured venue
            // is removed. The label item also takes part in the negative spacing.
            if (venues.isNotEmpty()) {
                // remaining venues
                item {
                    EmbargoText(
                        modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                        text = venues.size.toString(),
                        color = AppTheme.colors.systemBlack,
                        style = AppTheme.typography.body1,
                    )
                }
                itemsIndexed(venues) { _, venue ->
                    val overlap by animateDpAsState(targetValue = if (showMoreSelected) OVERLAPPING_HEIGHT else 0.dp)
                    OnlineOrderingVenueCard(
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                            .padding(top = overlap),
                        onlineOrderingVenue = venue,
                        onAddressInfoClicked = { onVenueClicked(venue.id) },
                        onClick = { onVenueClicked(venue.id) },
                    )
                }
            }

            item {
                // This spacer also gets the -120dp spacing, so it starts 120dp above the bottom of
                // the previous item.
                Spacer(modifier = Modifier.height(OVERLAPPING_HEIGHT))
            }
        }
    }
}

@Composable
private fun VenuesListView(
    modifier: Modifier = Modifier,
    state: OnlineOrderingVenueListViewState,
    onSearchQueryChanged: (String) -> Unit,
    onVenueClicked: (Int) -> Unit,
    onRetryClicked: () -> Unit,
    onVenueDetailClicked: (Int) -> Unit,
) {
    // The lazy list is the content of the swipe-refresh wrapper, which also receives the
    // no-internet flag and the retry callback.
    EmbargoSwipeRefresh(modifier, state.noInternet, onRetryClicked) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The rows come from the venuesSearchList extension on LazyListScope, which gets
                // the whole view state and the three callbacks.
                venuesSearchList(
                    state = state,
                    onVenueClicked = onVenueClicked,
                    onVenueDetailClicked = onVenueDetailClicked,
                    onSearchQueryChanged = onSearchQueryChanged,
                )
            }
        }
}

/**
 * Builds list rows into an existing LazyListScope, with one small spacer at the top and one at the
 * bottom around either the loading rows or the venue rows.
 */
internal fun LazyListScope.venuesList(
    isLoading: Boolean,
    venues: List<OnlineOrderingVenue>,
    onVenueClicked: (Int) -> Unit,
    onVenueDetailClicked: (Int) -> Unit,
) {
    item {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
    if (isLoading) {
        // placeholder rows while the venues are loading
        items(10) {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))
        }
    } else {
        // Each row is keyed by venue id, so ids must be unique within the list, as LazyColumn
        // requires for keys. Keys let rows keep their state when the list is reordered.
        items(venues, key = { it.id }) { venue ->
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            // In this list, tapping the address info opens venue detail, while tapping the card
            // itself sends the plain venue click. The two go to different callbacks.
            OnlineOrderingVenueCard(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                onlineOrderingVenue = venue,
                onAddressInfoClicked = { onVenueDetailClicked(venue.id) },
                onClick = { onVenueClicked(venue.id) },
            )
            // With a small spacer above and below each card, adjacent cards are two SMALL_SPACE
            // apart, and the first and last cards are also two SMALL_SPACE from the list ends
            // because of the extra spacers.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        }
    }
    item {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
