/*
 * Copies a venue address between the data-layer entity and its cached counterpart field by field,
 * in both directions, with no transformation, so a round trip gives equal field values.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueAddress
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueAddressEntity
import javax.inject.Inject

class CachedOnlineOrderVenueAddressMapper @Inject constructor() :
    BiMapper<OnlineOrderingVenueAddressEntity, CachedOnlineOrderingVenueAddress> {
    /**
     * Here the data entity is the BiMapper's first type, the reverse of the currency mapper, where
     * the cached enum comes first.
     */
    override fun mapFromEntity(type: OnlineOrderingVenueAddressEntity): CachedOnlineOrderingVenueAddress {
        return CachedOnlineOrderingVenueAddress(
            line1 = type.line1,
            line2 = type.line2,
            city = type.city,
            postcode = type.postcode
        )
    }

    /**
     * Inverse of mapFromEntity; a field added to one class must be added to both methods to
     * survive a round trip.
     */
    override fun mapToEntity(type: CachedOnlineOrderingVenueAddress): OnlineOrderingVenueAddressEntity {
        return OnlineOrderingVenueAddressEntity(
            line1 = type.line1,
            line2 = type.line2,
            city = type.city,
            postcode = type.postcode
        )
    }
}
