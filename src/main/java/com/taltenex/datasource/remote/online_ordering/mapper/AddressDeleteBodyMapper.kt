/*
 * Wraps an address id in the delete-address request body; the id becomes the body's id with no
 * range or existence check.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.datasource.remote.online_ordering.request_body.DeleteOnlineOrderingAddressBody

import javax.inject.Inject

class AddressDeleteBodyMapper @Inject constructor() {

    operator fun invoke(addressId: Int): DeleteOnlineOrderingAddressBody {
        return DeleteOnlineOrderingAddressBody(id = addressId)
    }
}
