// Stand-in for Stripe's PaymentSheet (the card sheet and Stripe's servers, which can't be reached
// here). A Robolectric shadow of PaymentSheet, registered in src/test/resources/robolectric.properties:
// the sheet is built as the real one is (it keeps the activity's result callback) and presenting a
// payment intent answers on the main thread as a customer who doesn't pay: cancelled. Nothing here
// ever answers paid.
package com.taltenex.stubs.host

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(PaymentSheet::class)
class PaymentSheetStandIn {

    private lateinit var callback: PaymentSheetResultCallback

    @Implementation
    fun __constructor__(activity: ComponentActivity, callback: PaymentSheetResultCallback) {
        this.callback = callback
    }

    @Implementation
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: PaymentSheet.Configuration?) {
        presented += paymentIntentClientSecret
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(answer(paymentIntentClientSecret)) }
    }

    companion object {
        /** The client secrets of the payment intents presented, in order. */
        val presented = mutableListOf<String>()

        /** How the customer answers the sheet for a payment intent's client secret. */
        var answer: (String) -> PaymentSheetResult = { PaymentSheetResult.Canceled }
    }
}
