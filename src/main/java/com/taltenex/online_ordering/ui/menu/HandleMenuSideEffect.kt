/*
 * Turns each menu side effect into a UI action: a navigation callback, a toast, an intent sent
 * back to the view model, or writes to the Compose states behind the reward and minimum-order
 * dialogs. The caller supplies every callback and state holder, so this function only routes each
 * effect.
 */
package com.taltenex.online_ordering.ui.menu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.molecule.CurrencyType

internal suspend fun handleMenuSideEffect(
    effect: MenuSideEffect,
    onNavigateToMenuItem: (Int) -> Unit,
    onNavigateUp: () -> Unit,
    viewModel: MenuViewModel,
    onBasketClicked: () -> Unit,
    context: Context,
    onSelectLocation: () -> Unit,
    onNavigateToVenue: (Int, Int) -> Unit,
    showRewardAddedToBasket: MutableState<DialogState>,
    toAmount: MutableState<String>,
    minimumAmount: MutableState<String>,
    currencyType: MutableState<CurrencyType>,
    showNotEnoughAddedToBasket: MutableState<DialogState>,
) {
    // Plain effects are matched by equality, while effects that carry data are matched with is, so
    // their fields can be read directly in the branch.
    when (effect) {
        MenuSideEffect.OnNavigateUp -> onNavigateUp()
        is MenuSideEffect.OnNavigateToMenuItem -> onNavigateToMenuItem(effect.itemId)
        // Instead of changing the basket bar here, the effect goes back to the view model as an
        // intent, which then refreshes the bar's info.
        MenuSideEffect.UpdateBasketView -> viewModel.dispatchIntent(MenuIntent.GetBottomBasketBarInfo)
        MenuSideEffect.OnBasketClicked -> onBasketClicked()
        MenuSideEffect.ShowFailedUpdateDataError ->
            Toast.makeText(
                context,
                "Error In Sync Venue Details",
                Toast.LENGTH_SHORT
            ).show()

        MenuSideEffect.OnNavigateToSelectAddress -> onSelectLocation()
        is MenuSideEffect.NavigateToVenuePage -> onNavigateToVenue(
            effect.venueId,
            effect.schemaId
        )

        // Assigning a new DialogState(true) updates the state, so composables that read it
        // recompose and show the reward dialog.
        MenuSideEffect.DisplayRewardAddedDialogBox -> showRewardAddedToBasket.value = DialogState(true)
        is MenuSideEffect.OnMinOrderValueNotMet -> {
            // The amounts and currency are written before the flag is raised, so the dialog has
            // this effect's values when it appears.
            toAmount.value = effect.toAmount
            minimumAmount.value = effect.minOrderAmount
            currencyType.value = effect.currencyType
            showNotEnoughAddedToBasket.value = DialogState(true)
        }
    }
}
