/*
 * Feeds LoyaltyCardMapper one scheme of 5 points per card and one offer, and checks the card model
 * it builds. The first test checks which point circles are ticked, empty or linked to the offer,
 * for a given point total and card position. The second checks which scheme colours, header and
 * top action the model carries.
 */
package com.taltenex.ui_common

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.mapper.LoyaltyCardMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Runs under the AndroidJUnit4 runner.
 */
@RunWith(AndroidJUnit4::class)
class LoyaltyCardMapperTest {

    /**
     * pointCycle = 5 gives five circles per card; colour1, colour2, colour3 and the blank border
     * are what the colour assertions below trace back to.
     */
    private val scheme = LoyaltyScheme(
        id = 4, name = "Burger Place", isGroup = false, scheme = "", pointCycle = 5, description = "",
        active = true, logo = "logo.png", image = "card.png", colour1 = "#AA0000", colour2 = "#000000",
        colour3 = "#123456", borderColour = "", textColour1 = "#FFFFFF", textColour2 = "", textColour3 = "#FFFFFF",
        isFavourite = false, pointPeriod = 0, pointLimit = 0, showLogo = true,
    )

    /**
     * initial is the circle where the offer first appears, every is the gap to its next
     * appearance, and uses caps how many times it appears.
     */
    private fun offer(id: Int, initial: Int, every: Int, uses: Int) = Offer(
        id = id, venueId = 7, loyaltySchemeID = 4, description = "", icon = "", type = "", uses = uses,
        hidden = false, days = emptyList(), uTimeStamp = "", startTime = "", endTime = "", startDate = "",
        endDate = "", requiredInitialPoints = initial, requiredSeparatePoints = every, active = true,
        instructions = "", cooldown = false, teaser = "", image = "", condition = "", categories = emptyList(),
        timeTag = "", linkedOnlineOrderingOfferId = 0, onlineOrderingOfferName = "",
    )

    /**
     * Every card is built from the same scheme and offer (first at point 4, then every 5 points, 2
     * uses); only points, position and the two flags vary.
     */
    private fun map(points: Int, cardPosition: Int, isCurrentCard: Boolean = true, previous: Boolean = false) =
        LoyaltyCardMapper().mapToUi(
            LoyaltyCardMapper.Params(
                loyaltyScheme = scheme,
                offers = listOf(offer(id = 9, initial = 4, every = 5, uses = 2)),
                points = points,
                header = LoyaltyCardMapper.ParamsTopHeader.OnlineOrdering(displayDelivery = true, displayPickup = false),
                isCurrentCard = isCurrentCard,
                previousPointCard = previous,
                cardPosition = cardPosition,
            )
        )

    @Test
    fun reachedCirclesAreTickedAndOfferCirclesOpenTheirOffer() {
        val card = map(points = 2, cardPosition = 0)
        val reward = PointCircleType.NotInReward(offerId = 9, venueId = 7)
        // With 2 points on card 0, circles 1 and 2 are ticked, circle 4 carries the offer, and
        // circles 3 and 5 are empty.
        assertEquals(listOf(PointCircleType.Tick, PointCircleType.Tick, PointCircleType.Empty, reward, PointCircleType.Empty), card.pointCircles)
        // The offer comes back every 5 points, up to its uses: circle 9 of the second card.
        assertEquals(listOf(PointCircleType.Tick, PointCircleType.Empty, PointCircleType.Empty, reward, PointCircleType.Empty), map(points = 6, cardPosition = 1).pointCircles)
        // A previous card shows all five circles ticked even with 0 points.
        assertEquals(List(5) { PointCircleType.Tick }, map(points = 0, cardPosition = 0, previous = true).pointCircles)
    }

    @Test
    fun colorsHeaderAndActionFollowTheScheme() {
        val card = map(points = 0, cardPosition = 0)
        // Only dark enough scheme colours tint ticks and gifts; a blank border takes colour1.
        assertEquals("#000000", card.tickColor)
        assertEquals(null, card.giftColor)
        assertEquals("#123456", card.giftBackgroundColor)
        assertEquals("#AA0000", card.loyaltyColor)
        assertEquals("#AA0000", card.loyaltyBorderColor)
        // The scheme id and the online-ordering header's delivery and pickup flags pass through
        // unchanged.
        assertEquals(4, card.schemeId)
        assertEquals(LoyaltyCardModel.TopHeader.OnlineOrdering(deliveryAvailable = true, pickupAvailable = false), card.topHeader)
        assertEquals(LoyaltyCardModel.TopAction.ADD, card.topAction)
        // Only the current card offers the ADD action; any other card gets NONE.
        assertEquals(LoyaltyCardModel.TopAction.NONE, map(points = 0, cardPosition = 0, isCurrentCard = false).topAction)
    }
}
