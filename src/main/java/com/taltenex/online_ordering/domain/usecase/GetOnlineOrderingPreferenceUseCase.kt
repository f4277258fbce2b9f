/*
 * Turns the stored online-ordering preference into a stream of results that pair it with its
 * selected delivery address. Each time the preference flow emits, flatMapLatest cancels the
 * address lookup for the previous preference and subscribes to the address for the newly selected
 * id. The injected IO dispatcher is handed to NonParamUseCase.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class GetOnlineOrderingPreferenceUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val addressRepository: OnlineOrderingAddressRepository
) : NonParamUseCase<Flow<Result<GetOnlineOrderingPreferenceUseCase.Response>>>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<Result<Response>> =
        onlineOrderingPreferencesRepository.getOnlineOrderingPreference().flatMapLatest {
            // Only Result.Success is built here and nothing catches errors, so exceptions from
            // either flow reach whoever collects the result.
            addressRepository.getAddress(it.selectedDeliveryAddressId).map { address ->
                Result.Success(
                    Response(
                        address = address,
                        preferredOrderType = it.selectedOrderType,
                        epochTimeSlot = it.selectedTimeSlot
                    )
                )
            }
        }

    /**
     * The order type and time slot are copied unchanged from the preference that produced this
     * emission; address is nullable.
     */
    data class Response(
        val address: OnlineOrderingAddress?,
        val preferredOrderType: Int,
        val epochTimeSlot: Long
    )
}
