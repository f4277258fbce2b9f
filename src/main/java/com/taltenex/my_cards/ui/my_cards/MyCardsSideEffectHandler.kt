/*
 * Routes each MyCardsSideEffect to the navigation callback supplied at construction, passing along
 * scheme, offer or venue ids where the effect carries them. The scroll-to-top effect is the
 * exception: it animates lazyListState itself. Because the class is a suspend function type, an
 * instance can be handed straight to a suspending side-effect collector. Navigation calls run
 * inline inside invoke, while the scroll runs in its own coroutine on animationScope.
 */
package com.taltenex.my_cards.ui.my_cards

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MyCardsSideEffectHandler(
    private val navigateToVenueList: () -> Unit,
    private val navigateToLoyaltyScheme: (schemeId: Int) -> Unit,
    private val navigateToMyCardsTutorial: () -> Unit,
    private val navigateToOfferDetail: (offerId: Int, venueId: Int) -> Unit,
    private val navigateToSearchCards: () -> Unit,
    private val navigateToOnlineOrderingVenueAnnouncementPopup: () -> Unit,
    private val animationScope: CoroutineScope,
    private val navigateToOnlineOrderingVenueOnboardingPopup: () -> Unit,
    private val lazyListState: LazyListState
) : suspend (MyCardsSideEffect) -> Unit {

    override suspend fun invoke(sideEffect: MyCardsSideEffect) {
        when (sideEffect) {
            MyCardsSideEffect.NavigateToVenueList -> navigateToVenueList()
            is MyCardsSideEffect.NavigateToLoyaltyScheme -> navigateToLoyaltyScheme(sideEffect.schemeId)
            is MyCardsSideEffect.NavigateToMyCardsTutorial -> navigateToMyCardsTutorial()
            is MyCardsSideEffect.NavigateToOfferDetail -> navigateToOfferDetail(
                sideEffect.offerId,
                sideEffect.venueId
            )
            is MyCardsSideEffect.NavigateToSearchCards -> navigateToSearchCards()
            MyCardsSideEffect.NavigateToOnlineOrderingVenueAnnouncementPopup -> navigateToOnlineOrderingVenueAnnouncementPopup()
            MyCardsSideEffect.ScrollToTopOfMyCards -> {
                // Launched rather than run inline, so invoke returns at once and the collector is
                // not held up by the 300 ms wait or the animation. The scroll lasts only as long
                // as animationScope stays active.
                animationScope.launch {
                    delay(300)
                    // Animates to item 0 with a scrollOffset of -100 pixels.
                    lazyListState.animateScrollToItem(0, -100)
                }
            }
            MyCardsSideEffect.NavigateToOnlineOrderingVenueOnboardingPopup ->
                navigateToOnlineOrderingVenueOnboardingPopup()
        }
    }
}
