/*
 * Produces a PaymentSuccess effect for the order id fixed at construction.
 */
package com.taltenex.online_ordering.ui.basket

internal class SuccessfulPaymentLambda(private val orderId: Int) : Function1<Unit, BasketEffect.PaymentSuccess> {
    override fun invoke(it: Unit): BasketEffect.PaymentSuccess {
        // Each call builds a new effect with the same stored orderId.
        return BasketEffect.PaymentSuccess(orderId)
    }
}
