/*
 * Turns a stamps-and-reward response into the ordered list of loyalty cards the popup shows.
 * mapToUi uses getCardNumber to find the card index for the points held before and after the
 * earned stamps are added. It maps the card at the first index with the current points, then
 * appends one zero-point card for each index crossed. Every card is built through the injected
 * LoyaltyCardMapper with the same scheme, offers and available-rewards header, and none is marked
 * as current.
 */
package com.taltenex.stamp_popup.mapper

import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.stamp_popup.domain.GetStampsAndRewardUseCase
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.mapper.LoyaltyCardMapper
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

internal class LoyaltySchemeMapper @Inject constructor(
    private val loyaltyCardMapper: LoyaltyCardMapper,
) : Mapper<GetStampsAndRewardUseCase.Response, List<LoyaltyCardModel.Filled>> {
    override fun mapToUi(type: GetStampsAndRewardUseCase.Response): List<LoyaltyCardModel.Filled> {
        val loyaltyCards = mutableListOf<LoyaltyCardModel.Filled>()

        // Index of the card holding the points before this visit; it is a var because it is later
        // advanced to number each added card.
        var currentCardNumber = getCardNumber(
            scheme = type.loyaltyCard.loyaltyScheme,
            points = type.loyaltyCard.points,
        )

        val currentCard = loyaltyCardMapper.mapToUi(
            LoyaltyCardMapper.Params(
                loyaltyScheme = type.loyaltyCard.loyaltyScheme,
                offers = type.loyaltyCard.offers,
                points = type.loyaltyCard.points,
                isCurrentCard = false,
                cardPosition = currentCardNumber,
                header = LoyaltyCardMapper.ParamsTopHeader.Rewards(type.loyaltyCard.availableRewards)
            )
        )

        loyaltyCards.add(currentCard)

        // Example with a pointCycle of 10: 7 points plus 8 stamps gives 15, which is index 1, one
        // past the current index 0; 7 points plus 3 stamps gives 10, which stays on index 0.
        val finalCardNumber = getCardNumber(
            scheme = type.loyaltyCard.loyaltyScheme,
            points = type.stampsEarned + type.loyaltyCard.points
        )
        // With no stamps earned, only the current card is returned.
        if (type.stampsEarned > 0) {
            // One card per index crossed; in the 7 + 8 example this is 1.
            val completedCards = finalCardNumber - currentCardNumber
            repeat(completedCards) {
                // Each extra card starts empty with zero points. Its number starts at the current
                // card's number plus one and counts upward.
                val newCompletedCard = loyaltyCardMapper.mapToUi(
                    LoyaltyCardMapper.Params(
                        loyaltyScheme = type.loyaltyCard.loyaltyScheme,
                        offers = type.loyaltyCard.offers,
                        points = 0,
                        isCurrentCard = false,
                        cardPosition = currentCardNumber + 1,
                        header = LoyaltyCardMapper.ParamsTopHeader.Rewards(type.loyaltyCard.availableRewards)
                    ),
                )

                loyaltyCards.add(newCompletedCard)
                currentCardNumber++
            }
        }

        return loyaltyCards
    }

    /**
     * Zero-based card index for a points total: with a pointCycle of 10, totals 0 to 10 map to 0
     * and totals 11 to 20 map to 1.
     */
    private fun getCardNumber(
        scheme: LoyaltyScheme,
        points: Int
    ): Int { // Points that exactly complete a cycle still belong to the card they completed
        return if ((points >= scheme.pointCycle) && (points % scheme.pointCycle == 0))
            (points / scheme.pointCycle) - 1
        else
            points / scheme.pointCycle
    }
}
