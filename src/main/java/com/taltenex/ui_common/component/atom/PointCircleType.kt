package com.taltenex.ui_common.component.atom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One circle of a loyalty card. The reward circles carry the offer and venue they open.
 */
sealed class PointCircleType : Parcelable {
    @Parcelize
    data object Empty : PointCircleType()

    @Parcelize
    data object Tick : PointCircleType()

    @Parcelize
    data object FreshTick : PointCircleType()

    @Parcelize
    data class InReward(val offerId: Int, val venueId: Int) : PointCircleType()

    @Parcelize
    data class NotInReward(val offerId: Int, val venueId: Int) : PointCircleType()

    @Parcelize
    data object NotInRewardDisable : PointCircleType()
}
