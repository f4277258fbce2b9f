/*
 * Loads the user's loyalty cards, maps each one to a UI card model and wraps the resulting Init
 * effect with toFlowableResult. When the user has no cards, two placeholder cards are shown
 * instead. Even then, hasCard and the card count still describe the real, empty list.
 */
package com.taltenex.my_cards.ui.my_cards.response

import com.taltenex.base.Result
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.my_cards.domain.usecase.GetMyCardsUseCase
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.mapper.LoyaltyCardMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMyCardsResponse @Inject constructor(
    private val getMyCardsUseCase: GetMyCardsUseCase,
    private val loyaltyCardMapper: LoyaltyCardMapper,
) {
    suspend operator fun invoke(): Flow<Result<MyCardsEffect.Init>> {
        val myCards = getMyCardsUseCase()
        // Without any cards two placeholders are shown instead
        val cards = myCards.let(::getMyCards).ifEmpty {
            // The ids -1 and -2 keep the two placeholders distinct from each other.
            listOf(LoyaltyCardModel.PlaceHolder(id = -1), LoyaltyCardModel.PlaceHolder(id = -2))
        }
        // hasCard and the size come from myCards, not cards, so no cards gives two placeholders
        // with hasCard false and a count of 0.
        return MyCardsEffect.Init(cards, hasCard = myCards.isNotEmpty(), myCards.size).toFlowableResult()
    }

    /**
     * One UI model per card, in the same order; isCurrentCard is always false here.
     */
    private fun getMyCards(myCards: List<GetMyCardsUseCase.LoyaltyCard>) =
        myCards.map { card ->
            loyaltyCardMapper.mapToUi(
                type = LoyaltyCardMapper.Params(
                    loyaltyScheme = card.loyaltyScheme,
                    offers = card.offers,
                    points = card.points,
                    header = LoyaltyCardMapper.ParamsTopHeader.OnlineOrdering(
                        displayDelivery = card.doesDeliveryOnlineOrdering,
                        displayPickup = card.doesPickupOnlineOrdering,
                    ),
                    isCurrentCard = false,
                    cardPosition = card.currentCard,
                )
            )
        }
}
