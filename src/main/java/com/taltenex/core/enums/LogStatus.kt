/*
 * Models a log entry's send state as a sealed class whose objects each carry a private Int code,
 * and converts a stored Int code back into the matching object.
 */
package com.taltenex.core.enums

sealed class LogStatus(val value: Int) {
    object NotSent : LogStatus(STATUS_NOT_SENT)
    object Sending : LogStatus(STATUS_SENDING)
    object Sent : LogStatus(STATUS_SENT)
    object Failed : LogStatus(STATUS_FAILED)
}

private const val STATUS_NOT_SENT = 0
private const val STATUS_SENDING = 1
private const val STATUS_SENT = 2
private const val STATUS_FAILED = 3

/**
 * Inverse of LogStatus.value; any code outside 0 to 3 (for example 4) throws IllegalStateException
 * through error.
 */
fun Int.toLogStatus(): LogStatus {
    return when (this) {
        STATUS_NOT_SENT -> LogStatus.NotSent
        STATUS_SENDING -> LogStatus.Sending
        STATUS_SENT -> LogStatus.Sent
        STATUS_FAILED -> LogStatus.Failed
        else -> error("Unknown status type")
    }
}
