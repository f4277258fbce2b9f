/*
 * Saves a new delivery address and then makes it the selected one, running on the injected IO
 * dispatcher through the UseCase base class.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveAddressUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val updateSelectedAddressUseCase: UpdateSelectedAddressUseCase,
) : UseCase<OnlineOrderingAddress, Result<Unit>>(ioDispatcher) {
    override suspend fun run(params: OnlineOrderingAddress): Result<Unit> {
        // When the insert succeeds, suspendFlatMap passes its value to
        // UpdateSelectedAddressUseCase, and that step's Result is what the caller receives.
        return onlineOrderingAddressRepository.insert(params)
            .suspendFlatMap { updateSelectedAddressUseCase.invoke(it) }
    }
}
