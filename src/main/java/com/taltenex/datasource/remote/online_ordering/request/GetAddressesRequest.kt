/*
 * Fetches the online ordering addresses and hands the address response mapper to mapList, so each
 * element of the returned list is converted into an address entity.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.AddressResponseMapper
import javax.inject.Inject

class GetAddressesRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val addressResponseMapper: AddressResponseMapper
) {
    /**
     * No filter or parameter is sent, so the contents of the list depend entirely on the API call.
     */
    suspend operator fun invoke(): Result<List<OnlineOrderingAddressEntity>> {
        return onlineOrderingApi.getOnlineOrderingAddresses().mapList {
            addressResponseMapper(it)
        }
    }
}
