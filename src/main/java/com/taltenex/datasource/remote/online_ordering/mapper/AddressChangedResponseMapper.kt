/*
 * Converts the reply to an address change into an OnlineOrderingChangedAddressEntity holding only
 * id and type. Both values are copied without change or checks, and the method never returns null.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingChangedAddressEntity
import com.taltenex.datasource.remote.online_ordering.response.AddressChangeResponse

import javax.inject.Inject

class AddressChangedResponseMapper @Inject constructor() {

    operator fun invoke(addressChangeResponse: AddressChangeResponse): OnlineOrderingChangedAddressEntity {
        return OnlineOrderingChangedAddressEntity(
            id = addressChangeResponse.id, type = addressChangeResponse.type
        )
    }
}
