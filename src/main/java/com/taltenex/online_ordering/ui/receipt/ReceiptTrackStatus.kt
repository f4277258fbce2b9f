/*
 * Models the receipt's tracking state: each case fixes a button label and a description string
 * resource, and the three cases holding an estimatedTime also implement ShowEta.
 */
package com.taltenex.online_ordering.ui.receipt

import androidx.annotation.StringRes
import com.taltenex.online_ordering.R

/**
 * The private constructor keeps the set of cases closed to those nested here.
 */
sealed class ReceiptTrackStatus private constructor(
    @StringRes val buttonTextRes: Int,
    @StringRes val textRes: Int
) {
    data class Track(val estimatedTime: String) : ReceiptTrackStatus(R.string.track_order, R.string.estimate_delivery_time), ShowEta
    /**
     * Uses the same resources as Track, so screens tell the two apart only by type.
     */
    data class TrackDisabled(val estimatedTime: String) : ReceiptTrackStatus(R.string.track_order, R.string.estimate_delivery_time), ShowEta
    data class Directions(val estimatedTime: String) : ReceiptTrackStatus(R.string.direction, R.string.direction_description), ShowEta
    /**
     * Keeps the track_order label but carries no estimated time.
     */
    object NoEta : ReceiptTrackStatus(R.string.track_order, R.string.no_eta_subtitle_text)
    /**
     * The two feedback cases share a label and differ only in description.
     */
    object PickupFeedback : ReceiptTrackStatus(R.string.feedback, R.string.feedback_pickup_description)
    object DeliveryFeedback : ReceiptTrackStatus(R.string.feedback, R.string.feedback_delivery_description)
}
