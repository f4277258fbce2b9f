/*
 * Handles payment status updates. On a Start status it greys the status bar, starts the payment
 * with the status's keys and the view-state currency, then sets the bar to white. Other statuses
 * are ignored.
 */
package com.taltenex.embargo.activity.ui

import androidx.compose.runtime.State
import com.taltenex.embargo.activity.intents.MainViewState
import com.taltenex.payment.PaymentHelper

internal class PaymentStatusHandler(
    private val activity: MainActivity,
    private val greyStatusBarColor: Int,
    private val whiteStatusBarColor: Int,
    private val stateDelegate: State<MainViewState>
) : suspend (PaymentHelper.PaymentStatus) -> Unit {

    override suspend fun invoke(status: PaymentHelper.PaymentStatus) {
        if (status is PaymentHelper.PaymentStatus.Start) {
            activity.window.statusBarColor = greyStatusBarColor
            // The currency is read from the view state at call time, not when this handler was
            // built.
            activity.startPayment(
                status.publisherKey,
                status.customer,
                status.intentSecret,
                status.ephemeralKey,
                stateDelegate.value.currencyCode
            )
            activity.window.statusBarColor = whiteStatusBarColor
        }
    }
}
