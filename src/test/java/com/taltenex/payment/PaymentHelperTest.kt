/*
 * Fires a start, success, cancel and failure on one PaymentHelper before collecting anything. It
 * then requires paymentStatusFlow to deliver all four in that order. Successful must carry the
 * customer and order id given to startPayment.
 */
package com.taltenex.payment

import com.taltenex.payment.PaymentHelper.PaymentStatus
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentHelperTest {

    @Test
    fun `a payment's start and outcome reach the collector in order, the outcome naming the started order`() = runBlocking {
        val helper = PaymentHelper()
        // Named arguments matter because Start lists its fields in a different order, with the
        // publishable key passed as publisherKey.
        helper.startPayment(orderId = 7, customer = "cus_1", ephemeralKey = "ek", paymentIntent = "pi_secret", publishableKey = "pk")
        helper.successPayment()
        helper.cancelPayment()
        helper.failPayment()

        assertEquals(
            listOf(
                PaymentStatus.Start(publisherKey = "pk", customer = "cus_1", intentSecret = "pi_secret", ephemeralKey = "ek", orderId = 7),
                PaymentStatus.Successful(customer = "cus_1", orderId = 7),
                PaymentStatus.Cancelled,
                PaymentStatus.Failed,
            ),
            helper.paymentStatusFlow.take(4).toList(),
        )
    }
}
