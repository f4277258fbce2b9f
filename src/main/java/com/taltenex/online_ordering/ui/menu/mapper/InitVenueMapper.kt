/*
 * Builds the InitVenue effect for the menu screen from a venue, the user's location and the
 * selected order type. It measures the distance to the venue, picks the minimum order for that
 * type, estimates a time in minutes and chooses the matching string resource. It then adds a
 * five-minute end time and copies the venue details across.
 */
package com.taltenex.online_ordering.ui.menu.mapper

import com.taltenex.core.enums.OrderType
import com.taltenex.core.enums.toOrderType
import com.taltenex.core.extension.getDistanceAsKm
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.domain.usecase.menu.GetOnlineOrderingVenueUseCase
import com.taltenex.online_ordering.ui.menu.MenuEffect
import com.taltenex.ui_common.extension.formatDecimal
import com.taltenex.ui_common.extension.formatPrice

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

class InitVenueMapper @Inject constructor() {
    operator fun invoke(param: GetOnlineOrderingVenueUseCase.Response): MenuEffect {
        val distanceAsKm = param.userLocation.getDistanceAsKm(
            param.venue.venueLat,
            param.venue.venueLon,
        )

        val orderType = param.onlineOrderingPreference.selectedOrderType.toOrderType()

        // Any order type other than delivery uses the pickup minimum. A zero minimum becomes null,
        // so orderFrom ends up as an empty string.
        val minimumOrder = when (orderType) {
            OrderType.DELIVERY -> param.venue.minOrderDelivery
            else -> param.venue.minOrderPickup
        }.toDouble().takeIf { it != 0.0 }?.formatPrice()

        val estimatedDeliveryTime = estimateDeliveryTime(
            orderType = orderType,
            onlineOrderingVenue = param.venue,
            distance = distanceAsKm,
        )

        // The value 180 signals a capped estimate and selects the "or more" strings. For pickup, 0
        // means there is no preparation or busy time, giving the ASAP string.
        val resId = when (orderType) {
            OrderType.DELIVERY -> if (estimatedDeliveryTime == 180) {
                R.string.deliver_in_180_min_more
            } else {
                R.string.delivery_eta
            }

            OrderType.PICKUP -> when (estimatedDeliveryTime) {
                180 -> R.string.pickup_in_180_min_more
                0 -> R.string.pickup_asap
                else -> R.string.pickup_eta
            }
        }

        // Just add a little leeway time in case
        val fifeMinLeeway = if (estimatedDeliveryTime == 180) {
            0
        } else {
            estimatedDeliveryTime + 5
        }

        return MenuEffect.InitVenue(
            estimatedTime = estimatedDeliveryTime,
            estimatedEndTime = fifeMinLeeway,
            estimatedTimeRes = resId,
            orderFrom = minimumOrder ?: "",
            distance = distanceAsKm.formatDecimal(),
            loyaltyLogoUri = param.venue.loyaltySchemeLogo,
            venueImageUri = param.venue.venueImage,
            venueName = param.venue.venueName,
            address = param.venue.venueAddress,
            formulaStampNumber = param.venue.formulaStampNumber,
            formulaValue = param.venue.formulaValue,
        )
    }

    private fun estimateDeliveryTime(
        orderType: OrderType,
        onlineOrderingVenue: OnlineOrderingVenues,
        distance: Float,
    ): Int {
        // Delivery adds a distance band: under 1 km adds 15 minutes, under 2 km adds 25, under 5
        // km adds 35, and anything farther adds 55.
        val minutesLabel = when (orderType) {
            OrderType.DELIVERY -> when {
                distance < 1f -> 15
                distance < 2f -> 25
                distance < 5f -> 35
                else -> 55
            }

            OrderType.PICKUP -> 0
        }
        val preparationTime = onlineOrderingVenue.onlineOrderingPrepTime.getTotalInMinutes()
        // Busy minutes count only while busyMode is on.
        val extraTime = onlineOrderingVenue.busyModeMinutes.takeIf {
            onlineOrderingVenue.busyMode
        } ?: 0

        // Example: a 2.5 km delivery (35) plus 12 minutes of preparation and no busy time gives
        // 47, which rounds up to 50.
        val time = (minutesLabel + extraTime + preparationTime).roundTo5Ceil()

        // Estimates are capped at 180 minutes
        return if (time > 180) {
            180
        } else {
            time
        }
    }

    /**
     * Divides by 5.0, rounds up and multiplies back, so 47 becomes 50 and 45 stays 45. abs turns a
     * negative total into its positive magnitude.
     */
    private fun Int.roundTo5Ceil() = (ceil(abs(this / 5.0)) * 5).roundToInt()
}
