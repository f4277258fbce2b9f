/*
 * Fetches the current user's info, then uses its id to update that user's online ordering orders,
 * with both repository calls running on the injected IO dispatcher.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateOnlineOrderingOrdersUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val userRepository: UserRepository
) : NonParamUseCase<Result<Unit>>(ioDispatcher) {

    /**
     * The order matters because updateUserOrders needs the id from getUserInfo, so it runs inside
     * suspendMap on that result rather than alongside it.
     */
    override suspend fun run(params: Unit): Result<Unit> =
        userRepository.getUserInfo()
            .suspendMap { onlineOrderingRepository.updateUserOrders(it.id) }
}
