/*
 * Maps a venue address entity to OnlineOrderingVenueAddress by passing line1, line2, city and
 * postcode positionally. OnlineOrderingVenuesMapper uses it for the delivery and pickup addresses.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueAddressEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenueAddress
import javax.inject.Inject

class OnlineOrderingVenueAddressMapper @Inject constructor() :
    Mapper<OnlineOrderingVenueAddressEntity, OnlineOrderingVenueAddress> {
    override fun invoke(type: OnlineOrderingVenueAddressEntity) =
        OnlineOrderingVenueAddress(type.line1, type.line2, type.city, type.postcode)
}
