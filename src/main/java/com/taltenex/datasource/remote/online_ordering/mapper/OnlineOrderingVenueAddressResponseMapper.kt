/*
 * Copies a venue address response's line1, line2, city and postcode into the address entity, field
 * for field, with no defaults or checks.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueAddressEntity
import com.taltenex.datasource.remote.online_ordering.response.OnlineOrderingVenueAddressResponse
import javax.inject.Inject

class OnlineOrderingVenueAddressResponseMapper @Inject constructor() {
    /**
     * The venue settings mapper calls this for both the delivery address and the pickup address.
     */
    operator fun invoke(onlineOrderingVenueAddressResponse: OnlineOrderingVenueAddressResponse) =
        OnlineOrderingVenueAddressEntity(
            line1 = onlineOrderingVenueAddressResponse.line1,
            line2 = onlineOrderingVenueAddressResponse.line2,
            city = onlineOrderingVenueAddressResponse.city,
            postcode = onlineOrderingVenueAddressResponse.postcode
        )

}
