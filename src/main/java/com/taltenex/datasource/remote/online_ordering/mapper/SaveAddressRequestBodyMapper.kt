/*
 * Builds the AddOnlineOrderingAddressBody request from an OnlineOrderingAddressEntity so that an
 * online-ordering address can be saved. Each body field is taken from one entity field, and the
 * class keeps no state.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.datasource.remote.online_ordering.request_body.AddOnlineOrderingAddressBody
import javax.inject.Inject

class SaveAddressRequestBodyMapper @Inject constructor() {

    operator fun invoke(
        onlineOrderingAddress: OnlineOrderingAddressEntity
    ): AddOnlineOrderingAddressBody {

        // Two fields are renamed for the request: the entity's name is sent as addressName and
        // telephone as contactNumber. The id, address lines, note, postcode, email and coordinates
        // keep their names.
        return AddOnlineOrderingAddressBody(
            city = onlineOrderingAddress.city,
            country = onlineOrderingAddress.country,
            id = onlineOrderingAddress.id,
            addressName = onlineOrderingAddress.name,
            addressLineOne = onlineOrderingAddress.addressLineOne,
            addressLineTwo = onlineOrderingAddress.addressLineTwo,
            addressNote = onlineOrderingAddress.addressNote,
            postcode = onlineOrderingAddress.postcode,
            email = onlineOrderingAddress.email,
            contactNumber = onlineOrderingAddress.telephone,
            latitude = onlineOrderingAddress.latitude,
            longitude = onlineOrderingAddress.longitude
        )

    }

}
