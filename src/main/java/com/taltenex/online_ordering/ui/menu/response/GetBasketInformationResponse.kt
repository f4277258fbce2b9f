/*
 * Maps each basket update into an effect that refreshes the bottom basket bar, wrapped as a
 * Result.
 */
package com.taltenex.online_ordering.ui.menu.response

import com.taltenex.base.Result
import com.taltenex.online_ordering.domain.usecase.GetBasketItemsWithModifiersUseCase
import com.taltenex.online_ordering.ui.menu.MenuEffect
import com.taltenex.core.extension.toResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBasketInformationResponse @Inject constructor(
    private val getBasketItemsWithModifiersUseCase: GetBasketItemsWithModifiersUseCase,
){

    suspend operator fun invoke(): Flow<Result<MenuEffect>> {
        // No first() is taken here, so every basket emission produces a new bar update;
        // basketQuantityCount is passed on as basketItemCount.
        return getBasketItemsWithModifiersUseCase(Unit).map {
            MenuEffect.UpdateBottomBasketBarInfo(
                subTotalPrice = it.subTotalPrice,
                earnedStampsCount = it.earnedStampsCount,
                basketItemCount = it.basketQuantityCount
            ).toResult()
        }
    }
}
