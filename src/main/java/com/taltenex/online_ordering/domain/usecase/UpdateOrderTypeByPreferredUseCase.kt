/*
 * Chooses which order type to save as the selected one. It reads the stored preference and the
 * types available for the given params. The stored type is kept when it is still in the available
 * list; otherwise the first available type is saved.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.toOrderType
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.online_ordering.domain.usecase.menu.GetAvailableOrderTypesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class UpdateOrderTypeByPreferredUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val getAvailableOrderTypesUseCase: GetAvailableOrderTypesUseCase
) : UseCase<Int, Unit>(ioDispatcher) {
    override suspend fun run(params: Int) {
        // first() takes only the current stored value, suspending until the preferences flow emits
        // once.
        val preferredOrderType = onlineOrderingPreferencesRepository.getSelectedOrderType().first()
        // params is passed unchanged to GetAvailableOrderTypesUseCase, and only its first emitted
        // list is used.
        val availableOrderTypes = getAvailableOrderTypesUseCase(params)
            .first()

        // Keep the preferred type if available, otherwise fall back to the first available one
        val orderType: Int? = if (availableOrderTypes.contains(preferredOrderType.value)) {
            preferredOrderType.value
        } else {
            // An empty available list gives null here, so nothing is written and the stored type
            // stays as it was.
            availableOrderTypes.firstOrNull()
        }

        // Example: stored 2 with available [1, 3] saves 1, while stored 3 with [1, 3] writes 3
        // again.
        orderType?.let { onlineOrderingPreferencesRepository.updateSelectedOrderType(it.toOrderType()) }
    }
}
