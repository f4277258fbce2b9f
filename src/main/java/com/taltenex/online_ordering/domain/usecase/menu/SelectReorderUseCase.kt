package com.taltenex.online_ordering.domain.usecase.menu

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.online_ordering.domain.usecase.UpdateBasketUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SelectReorderUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val updateBasketUseCase: UpdateBasketUseCase
) : UseCase<Int, Unit>(ioDispatcher) {
    override suspend fun run(params: Int) {
        // Clearing comes before the fetch, so the basket ends up holding only the reorder. If
        // fetching the reorder fails or none is cached for the order, the basket is left empty.
        onlineOrderingRepository.clearBasketItems()
        onlineOrderingRepository.getReorder(params)?.items?.forEach {
            // Modifiers are passed as their item ids only.
            updateBasketUseCase.run(
                OnlineOrderingBasketSaveItem(
                    menuItemId = it.itemId,
                    selectedModifiers = it.modifiers.map { it.itemId },
                    quantity = it.itemQty
                )
            )
        }
    }
}
