/*
 * Builds the offer detail screen state. The lock flag, the lock text and the claim button all
 * follow getLockedDescription: a non-null text locks the offer and disables claiming. The offer's
 * day codes become a compact range string such as "MON-WED, FRI". The device calendar's current
 * weekday decides whether the venue shows as closed. The address joins five venue fields with
 * commas.
 */
package com.taltenex.venue.mapper

import com.taltenex.domain.model.Venue
import com.taltenex.venue.domain.usecase.GetOfferDetailUseCase
import com.taltenex.venue.mapper.util.getLockedDescription
import com.taltenex.venue.ui.offer_detail.OfferDetailViewState
import com.taltenex.venue.ui.offer_detail.VenueWorkingHours
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class OfferDetailMapper @Inject constructor() :
    Mapper<GetOfferDetailUseCase.OfferDetailResult, OfferDetailViewState> {

    /**
     * Position 0 is SUN, which matches Calendar.DAY_OF_WEEK minus one and the zero-based day
     * numbers built by getDaysByIndex.
     */
    private val daysOfWeek =
        listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")

    override fun mapToUi(type: GetOfferDetailUseCase.OfferDetailResult): OfferDetailViewState {
        val lockedText = type.offer.getLockedDescription(
            points = type.numberOfPoints,
            reward = type.reward
        )
        // With no reward (ID 0), an offer needing neither initial nor separate points shows its
        // own uses count, and any other offer shows "1". With a reward, the reward's available
        // uses are shown.
        val offerUses =
            if (type.reward.id == 0)
                if (type.offer.requiredSeparatePoints == 0 && type.offer.requiredInitialPoints == 0) type.offer.uses.toString()
                else "1"
            else type.reward.availableUses.toString()
        return OfferDetailViewState(
            offerImage = type.offer.image,
            title = type.offer.description,
            subtitle = type.offer.condition,
            isLimited = false,
            isLocked = lockedText != null,
            lockDescription = lockedText,
            isClaimButtonEnabled = lockedText == null,
            uses = offerUses,
            days = getDays(type.offer.days),
            time = getTime(
                givenDays = type.offer.days,
                given = type.venue,
                start = type.offer.startTime,
                end = type.offer.endTime
            ),
            loyaltyLogo = type.loyaltyScheme.logo,
            venueName = type.venue.name,
            isVenueActive = type.venue.active,
            address = getAddress(type.venue),
            doesOnlineOrderingPickup = type.doesOnlineOrderingPickup,
            doesOnlineOrderingDelivery = type.doesOnlineOrderingDelivery
        )
    }

    private fun getTime(
        givenDays: List<String>,
        given: Venue,
        start: String,
        end: String
    ): VenueWorkingHours {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 1 indexes
        // daysOfWeek. The offer counts as closed today when that code is missing from its days.
        // Hours are displayed when either time is non-blank.
        val cal = Calendar.getInstance(Locale.getDefault())
        val day = cal.get(Calendar.DAY_OF_WEEK)
        return VenueWorkingHours(
            time = "$start-$end",
            isClosed = daysOfWeek[day - 1] !in givenDays,
            displayOpeningHours = start.isNotBlank() || end.isNotBlank()
        )
    }

    // Groups consecutive day numbers (1 = SUN) into zero-based ranges.
    private fun getDaysByIndex(givenDays: List<Int>): String? {
        // An empty list or all seven entries return null instead of a day string.
        if (givenDays.isEmpty() || givenDays.size == 7) return null
        val ranges = mutableSetOf<MutableSet<Int>>()
        var currentRange = mutableSetOf<Int>()
        // Runs are found in input order, and each run of consecutive numbers becomes one
        // insertion-ordered set of zero-based days. For example, [2,3,4,6] gives {1,2,3} and {5},
        // which formatDays prints as "MON-WED, FRI". Unsorted input just yields more, shorter
        // runs.
        givenDays.forEachIndexed { index, day ->
            if (index == 0 || day != givenDays[index - 1] + 1) {
                currentRange.add(day - 1)
            }
            if (index == givenDays.size - 1 || givenDays[index + 1] != day + 1) {
                currentRange.add(day - 1)
                ranges.add(currentRange)
                currentRange = mutableSetOf()
            } else {
                currentRange.add(day - 1)
            }
        }
        return formatDays(ranges)
    }

    private fun formatDays(dayGroups: Set<Set<Int>>): String {
        val builder = StringBuilder()
        dayGroups.forEach {
            when {
                // A one-day set prints its single code, and a larger set prints its first and last
                // codes joined by a dash.
                it.size == 1 -> builder.append(daysOfWeek[it.first()])
                    .append(", ")
                else -> {
                    builder.append(daysOfWeek[it.first()])
                        .append("-")
                        .append(daysOfWeek[it.last()])
                        .append(", ")
                }
            }
        }
        var result = builder.toString()
        // Drops the separator left after the last group.
        if (result.endsWith(", ")) {
            result = result.substring(0, result.length - 2)
        }
        return result
    }

    private fun getDays(givenDays: List<String>): String? {
        val dayWeekNum = mapOf(
            "SUN" to 1,
            "MON" to 2,
            "TUE" to 3,
            "WED" to 4,
            "THU" to 5,
            "FRI" to 6,
            "SAT" to 7
        )
        // Any code missing from the map, lowercase codes included, makes !! throw
        // NullPointerException.
        val givenNums = givenDays.map { dayWeekNum[it]!! }
        return getDaysByIndex(givenNums)
    }

    /**
     * Fields are joined in the order zip, street, city, area, country.
     */
    private fun getAddress(venue: Venue): String =
        "${venue.zip}, ${venue.street}, ${venue.city}, ${venue.area}, ${venue.country}"
}
