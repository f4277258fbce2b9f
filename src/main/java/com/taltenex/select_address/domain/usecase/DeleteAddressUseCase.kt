/*
 * Deletes the stored address with the given id, then runs SelectFirstAddressUseCase and returns
 * its Result as this use case's own result; the IO dispatcher is handed to the UseCase base.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAddressUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val selectFirstAddressUseCase: SelectFirstAddressUseCase
) : UseCase<Int, Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Int): Result<Unit> {
        // The delete call comes before selection, so selection only starts after the removal call
        // has returned.
        onlineOrderingAddressRepository.delete(params)
        // select first address by default
        return selectFirstAddressUseCase(Unit)
    }
}
