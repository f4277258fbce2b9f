/*
 * Refreshes the stored addresses, taking no input and delegating to the repository's sync on the
 * injected IO dispatcher.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SyncAddressesUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
) : NonParamUseCase<Result<Unit>>(ioDispatcher) {

    /**
     * The repository's Result is returned unchanged, so any failure it reports reaches the caller
     * as is.
     */
    override suspend fun run(params: Unit): Result<Unit> =
        onlineOrderingAddressRepository.syncAddresses()

}
