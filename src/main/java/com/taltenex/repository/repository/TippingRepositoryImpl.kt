/*
 * Implements the domain tipping repository over a remote source and a local cache. Syncing flows
 * from remote into cache through update, tipping settings and the selected amount are read from
 * the cache, and payment intents come straight from the remote. Entities are converted to domain
 * models through the two mappers before being returned.
 */
package com.taltenex.repository.repository

import com.taltenex.base.Result
import com.taltenex.contract.datasource.TippingCache
import com.taltenex.contract.datasource.TippingRemote
import com.taltenex.core.extension.map
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.enum_.TippingType
import com.taltenex.domain.model.PaymentIntent
import com.taltenex.domain.model.Tipping
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.repository.mapper.PaymentMapper
import com.taltenex.repository.mapper.TippingMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TippingRepositoryImpl @Inject constructor(
    private val tippingCache: TippingCache,
    private val tippingRemote: TippingRemote,
    private val tippingMapper: TippingMapper,
    private val paymentMapper: PaymentMapper
) : TippingRepository {

    // Fetches tippings changed since the latest cached timestamp and stores them in the cache
    override suspend fun update(): Result<Unit> =
        tippingCache.getLatestUTimestamp().let { timestamp ->
            tippingRemote.getTippings(timestamp)
                .suspendMap { tippingEntities ->
                    tippingCache.update(tippingEntities)
                }
        }

    /**
     * Maps the remote payment entity inside the Result to the domain model without touching the
     * cache.
     */
    override suspend fun getPaymentIntent(venueId: Int, amount: Double): Result<PaymentIntent> =
        tippingRemote.getPaymentIntent(venueId, amount)
            .map { paymentEntity ->
                paymentMapper.invoke(paymentEntity)
            }

    /**
     * Each cache emission for the venue is mapped with the caller's tipping type, so one cached
     * record yields scheme or order values depending on that argument.
     */
    override suspend fun getTipping(venueId: Int, tippingType: TippingType): Flow<Tipping> =
        tippingCache.getTipping(venueId)
            .map { tippingEntity ->
                tippingMapper.invoke(tippingEntity, tippingType)
            }

    override fun doesStampTipping(venueId: Int) = tippingCache.doesStampTipping(venueId)

    override fun doesOnlineOrderingTipping(venueId: Int) =
        tippingCache.doesOnlineOrderingTipping(venueId)

    override fun getSelectedTippingAmount() = tippingCache.getSelectedTippingAmount()

    /**
     * The selected amount lives only in the cache, stored together with whether it was a custom
     * value.
     */
    override suspend fun updateSelectedTippingAmount(amount: Double, isCustomAmount: Boolean) =
        tippingCache.updateSelectedTippingAmount(amount, isCustomAmount)
}
