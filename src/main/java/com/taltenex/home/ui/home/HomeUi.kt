/*
 * Renders the home screen and connects it to HomeViewModel, whose state flow is collected so every
 * new HomeViewState redraws the screen. User taps go back to the view model as HomeIntent values.
 * Navigation runs only through side effects the view model emits, which a LaunchedEffect maps onto
 * the callbacks passed into HomeUi. Home is the stateless layout: a lazy list with loyalty, promo
 * and referral cards on top, a sticky notifications title, then one card per notification.
 * HomePreview feeds Home a fixed state.
 */
package com.taltenex.home.ui.home

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.home.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.NotificationCard
import com.taltenex.ui_common.component.molecule.PromoCard
import com.taltenex.ui_common.component.molecule.ReferCard
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardList
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.GreyStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun HomeUi(
    navigateToPromoCodeCard: () -> Unit,
    navigateToAddGiftCard: () -> Unit,
    navigateToVenueSearch: () -> Unit,
    navigateToLoyaltyScheme: (Int) -> Unit,
    navigateToOfferDetail: (Int, Int) -> Unit
) {
    GreyStatusBar()
    // The shared view model is scoped to the hosting activity, so the cast requires LocalContext
    // to be an AppCompatActivity or it throws a ClassCastException. homeHeader runs in the
    // composable body, so it runs again on each recomposition of HomeUi.
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(LocalContext.current as AppCompatActivity)
    activityViewModel.homeHeader()
    val viewModel: HomeViewModel = hiltViewModel()
    val currentState by viewModel.container.stateFlow.collectAsState()

    // Keyed on viewModel, so the collector starts once per view model instance and is cancelled
    // when HomeUi leaves composition. launchIn(this) runs the collection in the effect's own
    // coroutine scope, so navigation callbacks fire only while the screen is composed.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow
            .onEach { sideEffect ->
                when (sideEffect) {
                    is HomeSideEffect.NavigateToVenueSearch -> navigateToVenueSearch()
                    is HomeSideEffect.NavigateToPromoCodeCard -> navigateToPromoCodeCard()
                    is HomeSideEffect.NavigateToAddGiftCard -> navigateToAddGiftCard()
                    is HomeSideEffect.NavigateToLoyaltyCard -> navigateToLoyaltyScheme(sideEffect.schemeID)
                    is HomeSideEffect.NavigateToOfferDetail -> navigateToOfferDetail(sideEffect.offerId, sideEffect.venueId)
                }
            }
            .launchIn(this)
    }
    // Each callback only turns a UI event into an intent. A loyalty card click passes just the
    // card's schemeId, and a notification read passes its message ID.
    Home(
        state = currentState,
        onLoyaltyCardClicked = { viewModel.dispatchIntent(HomeIntent.OnLoyaltyCardClicked(it.schemeId)) },
        onAddCardClicked = { viewModel.dispatchIntent(HomeIntent.AddCardClicked) },
        onPromoCardClicked = { viewModel.dispatchIntent(HomeIntent.PromoCardClicked) },
        onReferCardClicked = { viewModel.dispatchIntent(HomeIntent.ReferCardClicked) },
        onReadItem = { viewModel.dispatchIntent(HomeIntent.ReadNotificationItem(it)) }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun Home(
    state: HomeViewState,
    onLoyaltyCardClicked: (LoyaltyCardModel.Filled) -> Unit = { },
    onAddCardClicked: () -> Unit = { },
    onPromoCardClicked: () -> Unit = { },
    onReferCardClicked: () -> Unit = { },
    onReadItem: (Int) -> Unit = { }
) {
    // Items appear in a fixed order: the card area, the pinned title, the notifications, then a
    // trailing spacer.
    LazyColumn(modifier = Modifier.background(AppTheme.colors.systemWhite)) {
        item {
            ExpandableContent(
                loyaltyCards = state.loyaltyCards,
                onLoyaltyCardClicked = onLoyaltyCardClicked,
                onAddCardClicked = onAddCardClicked,
                onPromoCardClicked = onPromoCardClicked,
                onReferCardClicked = onReferCardClicked
            )
        }
        // stickyHeader needs the ExperimentalFoundationApi opt-in above. It keeps the title pinned
        // at the top while notifications scroll beneath it.
        stickyHeader {
            NotificationsTitle()
        }
        // messageID is the item key, so IDs must be unique within the list, since LazyColumn
        // rejects duplicate keys. onGloballyPositioned fires again whenever the card moves, so
        // onReadItem can be sent repeatedly for one message until the new state marks it read.
        items(state.notifications, key = { it.messageID }) {
            NotificationCard(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.SMALL_SPACE)
                    .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE)
                    // An unread notification is marked as read once it has been laid out
                    .onGloballyPositioned { _ ->
                        if (!it.isRead) onReadItem(it.messageID)
                    },
                notificationItem = it
            )
        }
        // imePadding gives this spacer the height of the keyboard insets, so the last notification
        // can scroll above an open keyboard.
        item {
            Spacer(modifier = Modifier.imePadding())
        }
    }
}

/**
 * Stacks the loyalty card list above a row holding a promo card and a referral card that share one
 * minimum height.
 */
@Composable
private fun ExpandableContent(
    loyaltyCards: List<LoyaltyCardModel>,
    onLoyaltyCardClicked: (LoyaltyCardModel.Filled) -> Unit,
    onAddCardClicked: () -> Unit,
    onPromoCardClicked: () -> Unit,
    onReferCardClicked: () -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.systemOffWhite)) {
        LoyaltyCardList(
            loyaltyCards = loyaltyCards,
            onAddCardClicked = onAddCardClicked,
            onLoyaltyCardClicked = onLoyaltyCardClicked
        )

        val promoCardHeight = AppTheme.dimensions.PROMO_CARD_HEIGHT
        // Both cards grow to the tallest height measured so far
        val promosAndReferralCardHeight = remember { mutableStateOf(promoCardHeight) }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.NORMAL_SPACE)) {
            PromoCard(
                modifier = Modifier
                    .weight(0.55f)
                    .heightIn(min = promosAndReferralCardHeight.value),
                onClick = onPromoCardClicked,
                onHeightChanged = { if (it > promosAndReferralCardHeight.value) promosAndReferralCardHeight.value = it }
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            ReferCard(
                modifier = Modifier
                    .weight(1 - 0.55f)
                    .heightIn(min = promosAndReferralCardHeight.value),
                onClick = onReferCardClicked,
                onHeightChanged = { if (it > promosAndReferralCardHeight.value) promosAndReferralCardHeight.value = it }
            )
        }
    }
}


/**
 * The solid white background keeps notifications that scroll under the sticky header from showing
 * through it.
 */
@Composable
internal fun NotificationsTitle() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemWhite)
    ) {
        Row(
            modifier = Modifier
                .padding(AppTheme.dimensions.NORMAL_SPACE),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_bell),
                contentDescription = stringResource(R.string.venue_card_distance_icon_place_holder),
                tint = AppTheme.colors.systemGrey
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                text = stringResource(R.string.home_notification_list_title),
                color = AppTheme.colors.systemDarkGrey,
                style = AppTheme.typography.buttons
            )
        }
    }
}

@Preview
@Composable
fun HomePreview() {
    EmbargoTheme {
        // Builds one filled card with schemeId 1 and an Empty card, and passes an empty
        // notification list, so the preview shows only the pinned title below the cards.
        val filled = LoyaltyCardModel.Filled(
            pointCircles = emptyList(),
            tickColor = null,
            giftBackgroundColor = "#FFFFFF",
            giftColor = null,
            loyaltyColor = "#FFFFFF",
            schemeId = 1,
            showLogo = true,
            loyaltyName = "M&S",
            loyaltyCardTextColor = "#000000",
            loyaltyLogo = "",
            backgroundImage = "",
            loyaltyBorderColor = "#FFFFFF",
            topAction = LoyaltyCardModel.TopAction.NONE,
            topHeader = LoyaltyCardModel.TopHeader.Rewards(0)
        )
        Home(
            state = HomeViewState(
                listOf(filled, LoyaltyCardModel.Empty(-1)),
                emptyList()
            )
        )
    }
}
