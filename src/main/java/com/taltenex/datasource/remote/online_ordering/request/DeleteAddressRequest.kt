/*
 * Deletes a saved online ordering address by id: the injected mapper wraps the bare integer into
 * the body type the API expects, and the API's Result is returned unchanged.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.AddressDeleteBodyMapper
import javax.inject.Inject

class DeleteAddressRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val addressDeleteBodyMapper: AddressDeleteBodyMapper
) {
    /**
     * The id goes to the mapper as given, with no range or existence check here.
     */
    suspend operator fun invoke(
        addressId: Int
    ): Result<Unit> {
        return onlineOrderingApi.deleteOnlineOrderingAddress(
            addressDeleteBodyMapper(addressId)
        )
    }
}
