/*
 * Turns each offer detail side effect into an action: it opens a map, calls a navigation callback,
 * or sets one of two dialog states to shown. Effects are checked in order, and an effect that
 * matches no branch does nothing.
 */
package com.taltenex.venue.ui.offer_detail

import android.content.Context
import androidx.compose.runtime.MutableState
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.utils.openMap

// Reacts to side effects emitted by the offer detail screen
class OfferDetailEffectHandler(
    private val context: Context,
    private val navigateToCollectReward: (Int, Int) -> Unit,
    private val navigateToOnlineOrdering: (Int) -> Unit,
    private val claimRewardConfirmationDialogState: MutableState<DialogState>,
    private val trialExpiredDialogState: MutableState<DialogState>
) {

    suspend operator fun invoke(sideEffect: OfferDetailSideEffect) {
        if (sideEffect is OfferDetailSideEffect.OpenMap) {
            context.openMap(sideEffect.location, sideEffect.address)
        } else if (sideEffect is OfferDetailSideEffect.OpenCollectReward) {
            navigateToCollectReward(
                sideEffect.offerId,
                sideEffect.venueId
            )
        } else if (sideEffect == OfferDetailSideEffect.OpenConfirmationDialog) {
            // Replaces the whole state with a shown dialog; nothing in this handler sets it back
            // to hidden.
            claimRewardConfirmationDialogState.value = DialogState(true)
        } else if (sideEffect == OfferDetailSideEffect.OpenTrialExpiredDialog) {
            trialExpiredDialogState.value = DialogState(true)
        } else if (sideEffect is OfferDetailSideEffect.NavigateToOnlineOrderingSelection) {
            navigateToOnlineOrdering(sideEffect.schemeId)
        }
    }
}
