/*
 * Saves an online ordering address through the remote API and returns the changed address that the
 * server reports. The address entity goes through the body mapper, the API result is unwrapped,
 * and the first element of the response list is mapped to the changed-address entity. An empty
 * list becomes a remote API error.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingChangedAddressEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.AddressChangedResponseMapper
import com.taltenex.datasource.remote.online_ordering.mapper.SaveAddressRequestBodyMapper
import javax.inject.Inject

class SaveOnlineOrderingAddressRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val saveAddressRequestBodyMapper: SaveAddressRequestBodyMapper,
    private val addressChangedResponseMapper: AddressChangedResponseMapper,
) {

    /**
     * An empty response list is reported as Failure.RemoteApiError with a fixed message and code
     * 3420, not as UnableToFindObject. Callers therefore see it as an API error. Entries after the
     * first are ignored.
     */
    suspend operator fun invoke(
        onlineOrderingAddressEntity: OnlineOrderingAddressEntity
    ): Result<OnlineOrderingChangedAddressEntity> {
        // The entity is mapped to the request body before the call. suspendFlatMap runs only on the
        // response of a successful call.
        return onlineOrderingApi.saveOnlineOrderingAddress(
            saveAddressRequestBodyMapper.invoke(onlineOrderingAddressEntity)
        ).suspendFlatMap { response ->
            response.firstOrNull()?.let { Result.Success(addressChangedResponseMapper.invoke(it)) } ?:
            Result.Fail(Failure.RemoteApiError(ApiError("Unable to fetch address.", 3420)))
        }
    }
}
