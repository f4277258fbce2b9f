/*
 * Lists the one-time actions the reducer asks the screen to perform instead of changing state. The
 * data classes carry the phone number, order id or coordinates that an action needs, and the
 * objects need nothing.
 */
package com.taltenex.online_ordering.ui.receipt

import com.taltenex.base.pattern.SideEffect

sealed class ReceiptSideEffect : SideEffect {

    object OnNavigateToMenu : ReceiptSideEffect()

    object NavigateBack : ReceiptSideEffect()

    object ShowOrderNotFoundErrorDialog : ReceiptSideEffect()

    data class OnOpenCallIntent(
            val contactNumber: String
    ) : ReceiptSideEffect()

    object OnOpenTrackIntent : ReceiptSideEffect()

    data class SendFeedback(val orderId: Int) : ReceiptSideEffect()

    data class OnOpenDirectionIntent(
            val latitude: Double,
            val longitude: Double
    ) : ReceiptSideEffect()

    data class OnNavigateToStampPopUp(val orderId: Int) : ReceiptSideEffect()
}
