/*
 * A throwable that carries the name of the venue judged too far away.
 */
package com.taltenex.online_ordering.exceptions

data class VenueTooFarAwayException(val venueName: String) : Throwable()
