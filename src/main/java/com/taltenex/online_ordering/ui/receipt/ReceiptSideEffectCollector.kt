/*
 * Maps each receipt side effect to one UI action. These actions are navigation callbacks, showing
 * the order-not-found dialog, opening call or map-direction intents through the context, or
 * expanding the bottom sheet. It holds no state of its own. It only writes to the dialog state and
 * sheet state it receives, and it is a suspending function that a caller runs for each effect.
 */
package com.taltenex.online_ordering.ui.receipt

import android.content.Context
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.utils.openCallIntent
import com.taltenex.ui_common.utils.openGoogleMapsDirectionIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReceiptSideEffectCollector(
    private val onNavigateToMenu: () -> Unit,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val navigateToStampPopUp: (Int) -> Unit,
    private val navigateToSendFeedback: (Int) -> Unit,
    private val showNoOrderFoundErrorDialog: MutableState<DialogState>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : suspend (ReceiptSideEffect) -> Unit {
    override suspend fun invoke(effect: ReceiptSideEffect) {
        when (effect) {
            ReceiptSideEffect.OnNavigateToMenu -> {
                onNavigateToMenu()
            }

            ReceiptSideEffect.ShowOrderNotFoundErrorDialog -> {
                // A new DialogState with true replaces the held value, so observers of this state
                // see the change.
                showNoOrderFoundErrorDialog.value = DialogState(true)
            }

            is ReceiptSideEffect.OnOpenCallIntent -> {
                context.openCallIntent(effect.contactNumber)
            }

            is ReceiptSideEffect.OnOpenTrackIntent -> {
                // Expansion runs in its own coroutine, so invoke returns without waiting for
                // expand to finish.
                coroutineScope.launch {
                    bottomSheetScaffoldState.bottomSheetState.expand()
                }
            }

            is ReceiptSideEffect.OnOpenDirectionIntent -> {
                // The coordinates are passed as their default toString decimal text.
                context.openGoogleMapsDirectionIntent(effect.latitude.toString(), effect.longitude.toString())
            }

            ReceiptSideEffect.NavigateBack -> {
                // Back navigation reuses onNavigateToMenu, so it behaves exactly like
                // OnNavigateToMenu.
                onNavigateToMenu()
            }

            is ReceiptSideEffect.OnNavigateToStampPopUp -> {
                navigateToStampPopUp(effect.orderId)
            }

            is ReceiptSideEffect.SendFeedback -> {
                navigateToSendFeedback(effect.orderId)
            }
        }
    }
}
