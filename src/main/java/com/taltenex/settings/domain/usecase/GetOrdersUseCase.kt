/*
 * Builds display rows from the user's online orders by taking the first emission of the order
 * stream, looking up each order's venue, then picking a logo from that venue's active loyalty
 * schemes. Lookups run one after another, so a missing venue or scheme yields empty strings rather
 * than dropping the order.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.model.Venue
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Use case to retrieve the user's [OnlineOrderingUserOrder]s as [OrderDomainModel]s
 */
class GetOrdersUseCase @Inject constructor(
  @IoDispatcher val ioDispatcher: CoroutineDispatcher,
  private val orderRepository: OnlineOrderingRepository,
  private val venueRepository: VenueRepository,
  private val loyaltySchemeRepository: LoyaltySchemeRepository
) : NonParamUseCase<List<GetOrdersUseCase.OrderDomainModel>>(ioDispatcher) {

  override suspend fun run(params: Unit): List<OrderDomainModel> {
    // Only the first emitted result is used; a failed result becomes an empty list through
    // dataOrNull.
    return orderRepository.getOrders()
      .map { result ->
        result.suspendMap { orders ->
          orders.map { order ->
            val venue = venueRepository.getVenue(order.venueId)
            // An unknown venue leaves both logo and name empty; price is the raw total with no
            // currency formatting.
            OrderDomainModel(
              loyaltyLogo = venue?.let { getLoyaltySchemeLogo(it) } ?: "",
              name = venue?.name ?: "",
              price = order.total.toString(),
              deliveryTime = order.orderUtimestamp
            )
          }
        }
      }.first().dataOrNull() ?: emptyList()
  }

  /**
   * Logo of the venue's first active loyalty scheme, or an empty string if there is none
   */
  private suspend fun getLoyaltySchemeLogo(venue: Venue): String {
    // Every scheme ID is queried before the first non-null active scheme is chosen; an empty ID
    // list gives an empty logo.
    return venue.loyaltySchemeIDs.mapNotNull {
      loyaltySchemeRepository.getActiveScheme(it)
    }.firstOrNull()?.logo ?: ""
  }

  data class OrderDomainModel(
    val loyaltyLogo: String,
    val name: String,
    val price: String,
    val deliveryTime: String
  )
}
