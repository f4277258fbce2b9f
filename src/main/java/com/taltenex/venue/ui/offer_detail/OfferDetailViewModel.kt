/*
 * Drives the offer detail screen. On creation it reads the offer and venue ids from saved state
 * and dispatches Init. Init loads the offer detail, caches the offer, venue, reward and loyalty
 * scheme id in fields, and emits an Init effect built through the mapper. The later intents depend
 * on that cache. A claim click checks trial expiry to choose a dialog. A confirmed claim calls the
 * claim use case with the cached ids and sends a RewardCollected event. The online ordering click
 * navigates with the cached scheme id. Effects are handed to the base class, which applies
 * OfferDetailReducer starting from an empty OfferDetailViewState.
 */
package com.taltenex.venue.ui.offer_detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toFlow
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Reward
import com.taltenex.domain.model.Venue
import com.taltenex.domain.use_cases.HasTrialExpiredUseCase
import com.taltenex.events.error.UserEvent
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.venue.domain.usecase.ClaimRewardUseCase
import com.taltenex.venue.domain.usecase.GetOfferDetailUseCase
import com.taltenex.venue.mapper.OfferDetailMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

@HiltViewModel
class OfferDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val claimRewardUseCase: ClaimRewardUseCase,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    private val offerDetailMapper: OfferDetailMapper,
    private val hasTrialExpiredUseCase: HasTrialExpiredUseCase
) :
    BaseViewModel<
            OfferDetailViewState,
            OfferDetailIntent,
            OfferDetailEffect,
            OfferDetailSideEffect
            >(
        OfferDetailReducer()
    ) {
    init {
        Timber.d("OfferDetailsViewModel Init")

        if (::offer.isInitialized) {
            Timber.d("offer $offer")
        }
        if (::venue.isInitialized) {
            Timber.d("venue $venue")
        }
        if (::reward.isInitialized) {
            Timber.d("reward $reward")
        }
        // offerId is mandatory, and requireNotNull throws IllegalArgumentException when saved
        // state lacks it. A missing venueId becomes 0 and is passed on to the detail lookup as is.
        val offerId: Int = requireNotNull(savedStateHandle.get<Int>("offerId"))
        val venueId: Int = savedStateHandle.get<Int>("venueId") ?: 0
        Timber.d("offerId: $offerId, venueId:$venueId")

        // Loading starts as soon as the view model is built. The lateinit fields below stay unset
        // until this Init result arrives.
        dispatchIntent(OfferDetailIntent.Init(offerId, venueId))
    }

    lateinit var offer: Offer
    lateinit var reward: Reward
    // Stays 0 until Init succeeds, so an online ordering click before then navigates with scheme
    // id 0.
    var schemeId = 0
    lateinit var venue: Venue

    override suspend fun handleIntent(intent: OfferDetailIntent): Flow<Result<OfferDetailEffect>> =
        when (intent) {
            is OfferDetailIntent.Init -> handleInit(intent.offerId, intent.venueId)
            is OfferDetailIntent.ClaimClicked -> handleClaimClicked()
            is OfferDetailIntent.ClaimConfirmed -> handleClaimConfirmed()
            OfferDetailIntent.ClaimViaOnlineOrderingClicked -> {
                OfferDetailEffect.NavigateToOnlineOrdering(schemeId).toFlowableResult()
            }
        }

    private suspend fun handleClaimConfirmed(): Flow<Result<OfferDetailEffect>> {
        Timber.d("Claim clicked")
        if (::offer.isInitialized) {
            Timber.d("offer $offer")
        }
        if (::venue.isInitialized) {
            Timber.d("venue $venue")
        }
        if (::reward.isInitialized) {
            Timber.d("reward $reward")
        }
        // Only the request falls back to -1 when venue is unset. offer.id here and venue.id in the
        // block below are read directly, so both rely on Init having succeeded first.
        val venueId = if (::venue.isInitialized) venue.id else -1

        return claimRewardUseCase.invoke(ClaimRewardUseCase.Params(offer.id, venueId))
            .suspendMap {
                // The RewardCollected event is sent inside the mapping block, before the
                // OpenCollectReward effect is produced.
                eventBus.send(UserEvent.RewardCollected(venue.id))
                OfferDetailEffect.OpenCollectReward(offer.id, venue.id)
            }.toFlow()
    }

    override fun initialState() = OfferDetailViewState()

    private suspend fun handleInit(offerId: Int, venueId: Int): Flow<Result<OfferDetailEffect>> {

        return getOfferDetailUseCase.invoke(GetOfferDetailUseCase.Params(offerId, venueId))
            .suspendMap { offerDetail ->
                schemeId = offerDetail.loyaltyScheme.id
                // The fields are assigned before getInitEffect runs, so later claim and online
                // ordering intents read values from this same load. A second Init would overwrite
                // them.
                offer = offerDetail.offer
                venue = offerDetail.venue
                reward = offerDetail.reward
                getInitEffect(offerDetail)

            }.asFlow()
    }

    internal fun getInitEffect(offerDetailResult: GetOfferDetailUseCase.OfferDetailResult): OfferDetailEffect.Init {
        // The mapper derives the UI values. All 16 are passed by position, so their order must
        // match the parameter order of the Init effect's constructor.
        val offerDetail = offerDetailMapper.mapToUi(offerDetailResult)
        return OfferDetailEffect.Init(
            offerDetail.offerImage,
            offerDetail.title,
            offerDetail.subtitle,
            offerDetail.isLimited,
            offerDetail.isLocked,
            offerDetail.isClaimButtonEnabled,
            offerDetail.lockDescription,
            offerDetail.uses,
            offerDetail.days,
            offerDetail.time,
            offerDetail.loyaltyLogo,
            offerDetail.venueName,
            offerDetail.isVenueActive,
            offerDetail.address,
            offerDetail.doesOnlineOrderingDelivery,
            offerDetail.doesOnlineOrderingPickup
        )
    }

    private suspend fun handleClaimClicked(): Flow<Result<OfferDetailEffect>> {
        return hasTrialExpiredUseCase()
            .suspendMap {
                // true means the trial has expired, and the expiry dialog is shown instead of the
                // claim confirmation.
                if (it) {
                    OfferDetailEffect.OpenTrialExpiredDialog
                } else {
                    OfferDetailEffect.OpenConfirmationDialog
                }

            }.asFlow()
    }
}
