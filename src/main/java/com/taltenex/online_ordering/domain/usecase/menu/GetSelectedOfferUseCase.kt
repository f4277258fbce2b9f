/*
 * Streams the id of the selected reward, turning a missing (null) id into 0 so that collectors
 * always receive a non-null Int.
 */
package com.taltenex.online_ordering.domain.usecase.menu

import kotlinx.coroutines.flow.map
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSelectedOfferUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<Int>(ioDispatcher) {
    /**
     * Because of this mapping, collectors cannot tell a stored id of 0 apart from no selection.
     */
    override suspend fun run(params: Unit): Flow<Int> =
        onlineOrderingPreferencesRepository.getSelectedRewardId().map { it ?: 0 }
}
