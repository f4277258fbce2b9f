/*
 * Converts a venue's reorder history into one menu effect. Each history item goes through the card
 * mapper, and the resulting card list becomes an UpdateReorders effect inside the same Result.
 */
package com.taltenex.online_ordering.ui.menu.response

import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.core.extension.toFlow
import com.taltenex.online_ordering.domain.usecase.menu.GetReordersUseCase
import com.taltenex.online_ordering.mapper.OnlineOrderingHistoryCardMapper
import com.taltenex.online_ordering.ui.menu.MenuEffect
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetReordersResponse @Inject constructor(
    private val getReordersUseCase: GetReordersUseCase,
    private val onlineOrderingHistoryCardMapper: OnlineOrderingHistoryCardMapper,
) {

    // Takes only the first emitted result and re-wraps it as a single-value flow.
    suspend operator fun invoke(venueId: Int): Flow<Result<MenuEffect.UpdateReorders>> {
        // first() suspends until the use case emits once. It throws NoSuchElementException if that
        // flow ends empty, and later emissions are never forwarded.
        return getReordersUseCase(venueId).map { result ->
            result.map {
                MenuEffect.UpdateReorders(
                    it.map(onlineOrderingHistoryCardMapper::invoke)
                )
            }
        }.first().toFlow()
    }
}
