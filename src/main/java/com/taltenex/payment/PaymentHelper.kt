/*
 * Relays a payment's progress from the callers of its four methods to every collector of
 * paymentStatusFlow through one buffered channel. startPayment remembers the order id and customer
 * before sending Start, and successPayment reads them back. A success therefore reports whichever
 * order was started last, or the initial values if none was. As a singleton, one instance and its
 * remembered order are shared by everything that injects it.
 */
package com.taltenex.payment

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

@Singleton
class PaymentHelper @Inject constructor() {

    private var orderId: Int = 0

    private var customer: String = ""
    /**
     * Buffered so that trySend from these non-suspending methods can queue a status without
     * waiting for a receiver.
     */
    private val _paymentStatusChannel: Channel<PaymentStatus> = Channel(Channel.BUFFERED)


    /**
     * Every collector sees every status (MainActivity acts on Start, the screen that asked on the
     * outcome); statuses sent while nobody collects wait in the channel for the first collector.
     */
    val paymentStatusFlow: Flow<PaymentStatus> = _paymentStatusChannel.receiveAsFlow()
        .shareIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.WhileSubscribed())

    fun startPayment(
        orderId: Int,
        customer: String,
        ephemeralKey: String,
        paymentIntent: String,
        publishableKey: String
    ) {
        val startPayment = PaymentStatus.Start(
            publishableKey,
            customer = customer,
            paymentIntent,
            ephemeralKey,
            orderId
        )
        // Copied from the built Start so the later Successful names the same order and customer.
        this.orderId = startPayment.orderId
        this.customer = startPayment.customer
        _paymentStatusChannel.trySend(
            startPayment
        )
    }

    fun successPayment() {
        this._paymentStatusChannel.trySend(
            PaymentStatus.Successful(customer, orderId)
        )
    }

    fun failPayment() {
        this._paymentStatusChannel.trySend(
            PaymentStatus.Failed
        )
    }

    fun cancelPayment() {
        this._paymentStatusChannel.trySend(PaymentStatus.Cancelled)
    }


    sealed class PaymentStatus {
        data class Start(
            val publisherKey: String,
            val customer: String,
            val intentSecret: String,
            val ephemeralKey: String,
            val orderId: Int
        ) : PaymentStatus()

        /**
         * Carries the order and customer remembered by the most recent startPayment.
         */
        data class Successful(val customer: String, val orderId: Int) : PaymentStatus()
        object Cancelled : PaymentStatus()
        object Failed : PaymentStatus()
    }
}
