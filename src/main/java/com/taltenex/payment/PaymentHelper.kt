package com.taltenex.payment

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class PaymentHelper @Inject constructor() {

    private var orderId: Int = 0

    private var customer: String = ""
    /**
     * Buffered channel: trySend never suspends, and if the buffer is full the status is dropped
     * and the failed result is ignored.
     */
    private val _paymentStatusChannel: Channel<PaymentStatus> = Channel(Channel.BUFFERED)


    /**
     * receiveAsFlow hands each status to only one collector, so several collectors split the
     * events rather than each seeing all of them.
     */
    val paymentStatusFlow: Flow<PaymentStatus> = _paymentStatusChannel.receiveAsFlow()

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
        // successPayment reports these stored values, so they always come from the most recent
        // startPayment.
        this.orderId = startPayment.orderId
        this.customer = startPayment.customer
        _paymentStatusChannel.trySend(
            startPayment
        )
    }

    /**
     * Before any startPayment this sends the initial orderId and customer.
     */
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

        data class Successful(val customer: String, val orderId: Int) : PaymentStatus()
        object Cancelled : PaymentStatus()
        object Failed : PaymentStatus()
    }
}
