package com.taltenex.home.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.domain.repositories.ClaimHistoryRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.UpdateOnlineOrderingOrdersUseCase
import com.taltenex.domain.use_cases.UpdateSelectedAddressUseCase
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.home.domain.model.LoadingParams

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class LoadingUseCase @Inject constructor(
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val offerRepository: OfferRepository,
    private val venueRepository: VenueRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val rewardRepository: RewardRepository,
    private val messageRepository: MessageRepository,
    private val tippingRepository: TippingRepository,
    private val claimHistoryRepository: ClaimHistoryRepository,
    private val userRepository: UserRepository,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val onlineOrderRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository,
    private val updateSelectedAddressUseCase: UpdateSelectedAddressUseCase,
    private val updateOnlineOrderingOrdersUseCase: UpdateOnlineOrderingOrdersUseCase,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) : UseCase<LoadingParams, Result<Any>>(ioDispatcher,true) {

    /**
     * The first failed result in list order is returned, not the first to fail in time. A single
     * failure skips the refresh-time update, though address selection still runs.
     */
    override suspend fun run(params: LoadingParams): Result<Any> {
        // awaitAll waits for all eleven refreshes. If any of them throws instead of returning a
        // failed result, the exception propagates out of this call.
        return withContext(ioDispatcher) {
            // Do refresh loading in parallel.
            val result = listOf(
                async { offerRepository.updateOffers() },
                async { loyaltySchemeRepository.updateLoyaltySchemes() },
                async { tippingRepository.update() },
                async { venueRepository.updateVenues() },
                async { pointHistoryRepository.updatePoints() },
                async { rewardRepository.updateRewards() },
                async { messageRepository.updateMessages() },
                async { claimHistoryRepository.update() },
                async { onlineOrderingAddressRepository.syncAddresses() },
                async { onlineOrderRepository.updateVenueSettingsList() },
                async { updateOnlineOrderingOrdersUseCase() }
            ).awaitAll()
            // Always load selected address as early as possible.
            selectFirstAddress()
            // Catch the fail first
            result
                .firstOrNull { it.isFail() }
                ?.let { return@withContext it }
            // After refresh finished, update the time.
            Result.Success(Unit).also {
                // This is reached only when no refresh reported a failure. The time is stored as
                // epoch milliseconds.
                userRepository.updateLastRefreshDataTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * Select the first address as current one as default, and re-apply the saved
     * address id when no preferred address location is stored.
     */
    private suspend fun selectFirstAddress() {
        // first() suspends until the flow emits, then uses that single snapshot of the addresses.
        val addresses = onlineOrderingAddressRepository.getAddresses().first()

        // A value of 0 means no address id has been saved.
        val saveCurrentAddressId = onlineOrderingPreferenceRepository.getSelectedDeliveryAddressId().first() ?: 0
        // If current saved address id is empty, or not in current API response result,
        // means the address is no longer available, so select the first one.
        if (saveCurrentAddressId == 0 || !addresses.map { it.id }.contains(saveCurrentAddressId)) {
            // With an empty address list, no address gets selected.
            addresses.firstOrNull()?.also { address ->
                updateSelectedAddressUseCase(address.id)
            }
        }
        // With no saved id, or one no longer available, there is nothing to re-apply.
        if (saveCurrentAddressId == 0 || !addresses.map { it.id }.contains(saveCurrentAddressId)) {
            return
        }
        // Without a stored preferred location, set the saved address id again.
        if (onlineOrderingPreferenceRepository.getPreferredAddressLocation().firstOrNull() != null) {
            return
        }
        // This runs only when the saved id is still in the address list, so the saved id becomes
        // the final selection.
        updateSelectedAddressUseCase(saveCurrentAddressId)
    }
}
