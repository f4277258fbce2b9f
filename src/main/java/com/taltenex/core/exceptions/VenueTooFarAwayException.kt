package com.taltenex.core.exceptions

/**
 * Thrown when a venue is too far away.
 */
data class VenueTooFarAwayException(val venueName : String) : Throwable()
