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
    suspend operator fun invoke(): Flow<Result.Success<MyCardsEffect.Init>> {
        val myCards = getMyCardsUseCase()
        // Without any cards two placeholders are shown instead
        val cards = myCards.let(::getMyCards).ifEmpty {
            // Distinct ids keep the two placeholders apart.
            listOf(LoyaltyCardModel.PlaceHolder(id = -1), LoyaltyCardModel.PlaceHolder(id = -2))
        }
        // hasCard and the count come from the raw list, so placeholders never count. With no cards
        // this gives two placeholders, hasCard false and size 0.
        return MyCardsEffect.Init(cards, hasCard = myCards.isNotEmpty(), myCards.size).toFlowableResult()
    }

    /**
     * One UI model per card, in the same order; showNewOffers is always false here.
     */
    private fun getMyCards(myCards: List<GetMyCardsUseCase.LoyaltyCard>) =
        myCards.map { card ->
            loyaltyCardMapper.mapToUi(
                params = LoyaltyCardMapper.Params(
                    schemeModel = card.loyaltyScheme,
                    offers = card.offers,
                    points = card.points,
                    onlineOrdering = LoyaltyCardMapper.ParamsTopHeader.OnlineOrdering(
                        isDeliveryAvailable = card.doesDeliveryOnlineOrdering,
                        isPickUpAvailable = card.doesPickupOnlineOrdering,
                    ),
                    showNewOffers = false,
                    currentCard = card.currentCard,
                )
            )
        }
}
