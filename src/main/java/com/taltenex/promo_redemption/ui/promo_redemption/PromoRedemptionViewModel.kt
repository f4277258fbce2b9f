/*
 * Drives the promo redemption screen by turning each intent into a flow of effects, with
 * PromoRedemptionReducer passed to the base class. The page type is read from saved state at
 * construction and sent as an intent. Code edits, offer picks, loading flags and page type each
 * become a single-effect flow, while submit reads the current state and returns the promo code
 * response flow. Loading is switched on before submitting and switched off on each response
 * emission or on any failure.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.promo_redemption.ui.navigation.ext.toPromoPageType
import com.taltenex.promo_redemption.ui.promo_redemption.response.AddPromoCodeResponse
import com.taltenex.ui_common.component.molecule.OfferCardModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PromoRedemptionViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val addPromoCodeResponse: AddPromoCodeResponse,
) : BaseViewModel<
        PromoRedemptionViewState, PromoRedemptionIntent, PromoRedemptionEffect, PromoRedemptionSideEffect,
        >(PromoRedemptionReducer()) {

    // Construction fails with IllegalArgumentException when no "type" string is in saved state,
    // because the page type is required before any other intent.
    init {
        requireNotNull(savedStateHandle.get<String>("type"))
            .let { type -> dispatchIntent(PromoRedemptionIntent.OnPageTypeChanged(type.toPromoPageType())) }
    }

    override fun initialState() = PromoRedemptionViewState()

    override suspend fun handleIntent(intent: PromoRedemptionIntent): Flow<Result<PromoRedemptionEffect>> {
        return when (intent) {
            is PromoRedemptionIntent.OnCodeChanged -> {
                PromoRedemptionEffect.UpdateCode(intent.text).toFlowableResult()
            }

            is PromoRedemptionIntent.OnSubmitPressed -> {
                handleOnSubmitPressed()
            }

            is PromoRedemptionIntent.OnBackPressed -> {
                handleNavigateBack()
            }

            is PromoRedemptionIntent.UpdateLoadingState -> {
                PromoRedemptionEffect.UpdateLoadingState(intent.loading).toFlowableResult()
            }

            is PromoRedemptionIntent.UpdateOfferSelected -> {
                handleOnOfferPressed(intent.offerCardModel)
            }

            is PromoRedemptionIntent.OnPageTypeChanged -> {
                PromoRedemptionEffect.UpdatePageType(intent.promoPageType).toFlowableResult()
            }
        }
    }

    // Stores the offer's position in state.promotions; indexOf gives -1 for an offer not in the
    // list, which keeps submit disabled while offers are shown.
    private fun handleOnOfferPressed(offerCardModel: OfferCardModel.PromotionalReward) =
        PromoRedemptionEffect.UpdateSelectedOffer(state.promotions.indexOf(offerCardModel))
            .toFlowableResult()

    private suspend fun handleOnSubmitPressed(): Flow<Result<PromoRedemptionEffect>> {
        dispatchIntent(PromoRedemptionIntent.UpdateLoadingState(true))

        val code = state.code
        // venueId is null when nothing is selected (index -1) or the index is past the end, since
        // getOrNull returns null instead of throwing.
        val venueId = state.promotions.getOrNull(state.selectedPromotionIndex)?.venueId

        // Clears the loading state as soon as the response emits
        return addPromoCodeResponse.invoke(code = code, venueId = venueId)
            .onEach { dispatchIntent(PromoRedemptionIntent.UpdateLoadingState(false)) }
    }

    // While offers are listed, back sends an empty offer list instead of leaving; it emits
    // NavigateBack only when no offers are listed.
    private suspend fun handleNavigateBack(): Flow<Result<PromoRedemptionEffect>> =
        if (state.isSelectOffersView()) {
            PromoRedemptionEffect.UpdateAvailableOffers(emptyList())
        } else {
            PromoRedemptionEffect.NavigateBack
        }.toFlowableResult()

    // Clears the loading flag after any failure, so the flag that submit turned on does not stay
    // set when no response emits.
    override fun onFailure(failure: Throwable) {
        super.onFailure(failure)
        dispatchIntent(PromoRedemptionIntent.UpdateLoadingState(false))
    }
}
