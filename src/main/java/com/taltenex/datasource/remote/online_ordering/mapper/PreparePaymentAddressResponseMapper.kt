/*
 * Copies a delivery address from a prepare-payment response into its entity, including the country
 * and the address note.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.PreparePaymentAddressEntity
import com.taltenex.datasource.remote.online_ordering.response.DeliveryAddress
import javax.inject.Inject

class PreparePaymentAddressResponseMapper @Inject constructor() {

    /**
     * All six fields are passed through as they are, with no trimming or defaults.
     */
    operator fun invoke(deliveryAddress: DeliveryAddress) =
        PreparePaymentAddressEntity(
            line1 = deliveryAddress.line1,
            line2 = deliveryAddress.line2,
            city = deliveryAddress.city,
            country = deliveryAddress.country,
            postcode = deliveryAddress.postcode,
            note = deliveryAddress.note
        )
}
