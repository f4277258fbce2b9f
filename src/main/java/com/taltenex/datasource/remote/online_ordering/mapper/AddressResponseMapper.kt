/*
 * Maps an address from the server response into an OnlineOrderingAddressEntity field by field,
 * with no defaults, checks or conversions.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.datasource.remote.online_ordering.response.AddressResponse

import javax.inject.Inject

class AddressResponseMapper @Inject constructor() {

    operator fun invoke(addressResponse: AddressResponse): OnlineOrderingAddressEntity {
        // Four fields change names on the way: number becomes telephone, line1 becomes
        // addressLineOne, line2 becomes addressLineTwo and note becomes addressNote. The rest,
        // including archive, latitude and longitude, keep their names.
        return OnlineOrderingAddressEntity(
            id = addressResponse.id,
            name = addressResponse.name,
            email = addressResponse.email,
            telephone = addressResponse.number,
            addressLineOne = addressResponse.line1,
            addressLineTwo = addressResponse.line2,
            city = addressResponse.city,
            country = addressResponse.country,
            postcode = addressResponse.postcode,
            addressNote = addressResponse.note,
            archive = addressResponse.archive,
            latitude = addressResponse.latitude,
            longitude = addressResponse.longitude
        )
    }
}
