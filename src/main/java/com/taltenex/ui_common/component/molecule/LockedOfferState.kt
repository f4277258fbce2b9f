/*
 * Gives the reason an offer is locked, as parcelable variants for a time window, for days, or for
 * a stamp count.
 */
package com.taltenex.ui_common.component.molecule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LockedOfferState: Parcelable {
    /**
     * Start and end times are kept as plain strings, not parsed times.
     */
    @Parcelize
    data class InvalidTime(val startTime: String, val endTime: String): LockedOfferState()
    @Parcelize
    data class InvalidDay(val days: String): LockedOfferState()
    @Parcelize
    data class NotEnoughStamps(val stampsToCollect: Int): LockedOfferState()

}
