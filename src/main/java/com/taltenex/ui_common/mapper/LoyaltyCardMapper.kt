/*
 * Builds the filled loyalty card UI model from a loyalty scheme, its offers, the user's point
 * total and a header choice. mapToUi copies the scheme's display fields and works out the colours,
 * border, top action and header. It hands the row of point circles to mapOffersToPoints, which
 * covers one card's slice of cycle points. In that row each circle is ticked when reached, marks
 * an offer whose reward falls on it, or stays empty. The mapper holds no fields, so each call
 * depends only on its Params.
 */
package com.taltenex.ui_common.mapper

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel.TopAction
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel.TopHeader
import javax.inject.Inject

class LoyaltyCardMapper @Inject constructor() :
    Mapper<LoyaltyCardMapper.Params, LoyaltyCardModel> {

    /**
     * The return type is narrowed to LoyaltyCardModel.Filled, so callers holding this class get
     * the filled variant without casting.
     */
    override fun mapToUi(type: Params): LoyaltyCardModel.Filled {
        return LoyaltyCardModel.Filled(
            pointCircles = mapOffersToPoints(
                offers = type.offers,
                cycle = type.loyaltyScheme.pointCycle,
                points = type.points,
                fillAllPoints = type.previousPointCard,
                currentCard = type.cardPosition
            ),
            tickColor = parseColor(type.loyaltyScheme.colour2),
            giftColor = parseColor(type.loyaltyScheme.textColour3),
            giftBackgroundColor = type.loyaltyScheme.colour3,
            loyaltyColor = type.loyaltyScheme.colour1,
            schemeId = type.loyaltyScheme.id,
            showLogo = type.loyaltyScheme.showLogo,
            loyaltyName = type.loyaltyScheme.name,
            loyaltyCardTextColor = type.loyaltyScheme.textColour1,
            loyaltyLogo = type.loyaltyScheme.logo,
            backgroundImage = type.loyaltyScheme.image,
            loyaltyBorderColor = getLoyaltyBorderColor(type.loyaltyScheme),
            topAction = getTopAction(type.loyaltyScheme, type.isCurrentCard),
            topHeader = mapToTopHeader(type.header)
        )
    }

    /**
     * The when is used as an expression over a sealed class, so a new ParamsTopHeader subclass
     * will not compile until it is mapped here.
     */
    private fun mapToTopHeader(header: ParamsTopHeader) = when(header) {
        is ParamsTopHeader.OnlineOrdering -> TopHeader.OnlineOrdering(
            deliveryAvailable = header.displayDelivery,
            pickupAvailable = header.displayPickup
        )
        is ParamsTopHeader.Rewards -> TopHeader.Rewards(
            header.availableRewards
        )
    }

    // Keeps the color only if it is dark enough, otherwise returns null
    private fun parseColor(color: String): String? =
        if (isColorDark(color)) color else null

    /**
     * Luminance runs from 0 to 1, and values below 0.4 count as dark. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, which makes the whole mapping fail.
     */
    private fun isColorDark(color: String): Boolean =
        ColorUtils.calculateLuminance(Color.parseColor(color)) < 0.4

    private fun getLoyaltyBorderColor(loyaltyScheme: LoyaltyScheme): String =
        with(loyaltyScheme) {
            // A blank or whitespace-only borderColour falls back to colour1.
            borderColour.takeUnless {
                it.isBlank()
            } ?: colour1
        }

    /**
     * When isCurrentCard is false, no action is shown, even for a favourite scheme.
     */
    private fun getTopAction(loyaltyScheme: LoyaltyScheme, isCurrentCard: Boolean) = when {
        !isCurrentCard -> TopAction.NONE
        loyaltyScheme.isFavourite -> TopAction.ADDED
        else -> TopAction.ADD
    }

    /**
     * Returns one entry per circle on the card at zero-based index currentCard. For example, cycle
     * 10 and currentCard 1 give circles 11 to 20. A cycle of zero or less gives an empty range and
     * an empty list.
     */
    private fun mapOffersToPoints(
        offers: List<Offer>,
        cycle: Int,
        points: Int,
        fillAllPoints: Boolean,
        currentCard: Int
    ): List<PointCircleType> {
        val uiCircles = mutableListOf<PointCircleType>()

        val firstCircle = currentCard * cycle + 1
        val lastCircle = currentCard * cycle + cycle

        // For each circle in order, this holds the first offer in list order whose reward lands on
        // it, or null. Its index is circle minus firstCircle.
        val allPoints = buildList {
            firstCircle.rangeTo(lastCircle).forEach { circle ->
                add(
                    offers.firstOrNull { offer ->

                        var calculatedInitialPoints = offer.requiredInitialPoints
                        var calculatedUses = offer.uses

                        // An offer rewards at requiredInitialPoints and then every
                        // requiredSeparatePoints, uses times in all. For example, initial 5, step
                        // 5 and uses 3 give 5, 10 and 15: circle 12 steps 5, 10, 15 and fails,
                        // while circle 15 matches. A zero step leaves only the initial point.
                        while (calculatedInitialPoints < circle
                            && calculatedUses > 1
                            && offer.requiredSeparatePoints != 0) {
                            calculatedInitialPoints += offer.requiredSeparatePoints
                            calculatedUses--
                        }

                        calculatedInitialPoints == circle
                    }
                )
            }
        }

        // Create the points view.
        for (circle in firstCircle..lastCircle) {
            val offer = allPoints.getOrNull(circle - firstCircle)

            // With fillAllPoints every point is shown as ticked
            if (fillAllPoints || circle <= points) {
                // Circles are absolute point numbers. With 13 points, card 1 and cycle 10, circles
                // 11 to 13 are ticked.
                uiCircles.add(PointCircleType.Tick)
            } else if (circle <= points % cycle) {
                uiCircles.add(PointCircleType.Tick)
            } else if (offer != null) {
                // A circle that is not yet reached but carries an offer's reward shows that
                // offer's id and venue.
                uiCircles.add(
                    PointCircleType.NotInReward(
                        offerId = offer.id,
                        venueId = offer.venueId
                    )
                )
            } else {
                uiCircles.add(PointCircleType.Empty)
            }
        }
        return uiCircles.toList()
    }

    /**
     * cardPosition selects which slice of cycle points is drawn. previousPointCard ticks every
     * circle on that card.
     */
    data class Params(
        val loyaltyScheme: LoyaltyScheme,
        val offers: List<Offer>,
        val points: Int,
        val header: ParamsTopHeader,
        val isCurrentCard: Boolean,
        val previousPointCard: Boolean =false,
        val cardPosition: Int
    )

    /**
     * Each subclass maps one-to-one onto a LoyaltyCardModel.TopHeader variant.
     */
    sealed class ParamsTopHeader {
        data class OnlineOrdering(
            val displayDelivery: Boolean,
            val displayPickup: Boolean
        ) : ParamsTopHeader()

        data class Rewards(
            val availableRewards: Int
        ) : ParamsTopHeader()
    }
}
