/*
 * Holds two composable lambdas. The first adds a bottom spacer item of XXX_LARGE_SPACE height to a
 * lazy list. The second builds three sample offer cards (a promotional reward, an active limited
 * reward and a locked reward) and renders them for one venue through LoyaltySchemeTemplate, with
 * every callback left empty.
 */
package com.taltenex.venue.ui.loyalty_scheme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_common.component.molecule.LockedOfferState
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.component.organism.VenuePreviewsModel

// Bottom spacing item for the lazy list
internal val lambda1: @Composable (LazyItemScope.() -> Unit) =
    @Composable { Spacer(Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE)) }

// Preview content with sample offers
internal val lambda2: @Composable (() -> Unit) =
    @Composable {
        // Promotional reward with zero stamps earned; the number 11 is reused for id, amount and
        // limitedRewardId.
        val reward = OfferCardModel.PromotionalReward(
            id = 11,
            amount = 11,
            limitedRewardId = 11,
            offerImage = "offerImage",
            offerName = "offerName",
            stampsEarned = 0,
            venueName = "venueName",
            venueId = "loyaltyLogo"
        )
        // Active limited reward with 100 stamps earned; unlike the promotional card, it takes no
        // venue name or venue id.
        val activeLimitedReward = OfferCardModel.LimitedRewardActive(
            id = 22,
            amount = 22,
            limitedRewardId = 22,
            offerImage = "limitedRewardActive",
            offerName = "limitedR",
            stampsEarned = 100
        )
        // Locked state needing 3 stamps, which is passed as the state of the locked card below.
        val lockedRewardState = LockedOfferState.NotEnoughStamps(
            stampsRequired = 3
        )
        // Locked card with a long repeated offerImage string and stampsEarned set to -1.
        val lockedReward = OfferCardModel.LockedReward(
            id = 33,
            amount = 33,
            limitedRewardId = 33,
            offerImage = "offerImage offerImage offerImage offerImage offerImage offerImage",
            offerName = "offerName",
            stampsEarned = -1,
            state = lockedRewardState
        )
        // One venue, "22", lists its offers in the order locked, promotional, active; the five
        // values after offerPreviews are passed by position.
        LoyaltySchemeTemplate(
            viewState = LoyaltySchemeViewState(
                venuePreviewsModel = listOf(
                    VenuePreviewsModel(
                        venueId = "22",
                        offerPreviews = listOf(
                            lockedReward,
                            reward,
                            activeLimitedReward
                        ),
                        1,
                        false,
                        false,
                        0.0,
                        0.0
                    )
                )
            ),
            onScansAllocationModelDismiss = {},
            onDetailsModelDismiss = {},
            onRedemptionSuccess = { },
            onInfoBottomModelDismiss = {},
            onShowInfoBottomModal = {},
            onClick = { },
            onBookSingleVenue = {},
            )
    }
