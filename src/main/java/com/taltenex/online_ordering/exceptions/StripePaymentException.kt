/*
 * A closed set of payment failures: a cancellation singleton, or a failure that wraps the
 * underlying throwable.
 */
package com.taltenex.online_ordering.exceptions

sealed class StripePaymentException : Throwable() {
    object PaymentCancelled : StripePaymentException()
    data class StripePaymentFailed(val throwable: Throwable) : StripePaymentException()

}
