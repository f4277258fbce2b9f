/*
 * Turns each basket side effect into one UI reaction: calling a navigation callback, opening a
 * phone call, showing one of three dialogs, or sending a successful payment back to the view model
 * as an order update intent. Dialogs are shown by writing DialogState(true) into a MutableState
 * that the caller owns and that its composition observes.
 */
package com.taltenex.online_ordering.ui.basket

import android.content.Context
import androidx.compose.runtime.MutableState
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.utils.openCallIntent

internal suspend fun handleBasketSideEffect(
    effect: BasketSideEffect,
    onNavigateToReceipt: (orderId: Int) -> Unit,
    onNavigateToSelectLocation: () -> Unit,
    viewModel: BasketViewModel,
    context: Context,
    onNavigateToVenueSearch: () -> Unit,
    onNavigateToTippingPage: (venueId: Int) -> Unit,
    showFailedPaymentErrorDialog: MutableState<DialogState>,
    showDeleteItemDialog: MutableState<DialogState>,
    showErrorMessage: MutableState<DialogState>,
) {
    when (effect) {
        is BasketSideEffect.NavigateToReceipt -> onNavigateToReceipt(effect.orderId)
        // This only sets the dialog to visible; hiding it again is up to whoever owns the state.
        BasketSideEffect.ShowFailedPaymentErrorDialog -> showFailedPaymentErrorDialog.value =
            DialogState(true)

        // A payment success does not navigate here; it goes back to the view model, which may emit
        // a later effect.
        BasketSideEffect.NavigateToSelectLocation -> onNavigateToSelectLocation()
        is BasketSideEffect.PaymentSuccess -> viewModel.dispatchIntent(BasketIntent.UpdateOrders(effect.orderId))
        is BasketSideEffect.OnOpenCallIntent -> context.openCallIntent(
            effect.contactNumber,
        )

        BasketSideEffect.ShowConfirmDeleteDialog -> showDeleteItemDialog.value = DialogState(true)
        BasketSideEffect.ShowErrorMessage -> showErrorMessage.value = DialogState(true)
        BasketSideEffect.NavigateToVenueSearch -> onNavigateToVenueSearch()
        is BasketSideEffect.NavigateToTippingPage -> onNavigateToTippingPage(effect.venueId)
    }
}
