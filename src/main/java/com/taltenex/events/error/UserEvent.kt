/*
 * Sealed set of user events, each carrying the ID of the venue involved.
 */
package com.taltenex.events.error

sealed class UserEvent {

    data class PointCollected(val venueID: Int) : UserEvent()

    data class RewardCollected(val venueID: Int) : UserEvent()
}
