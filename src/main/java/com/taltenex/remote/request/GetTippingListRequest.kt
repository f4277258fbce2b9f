/*
 * Fetches the tipping list filtered by a timestamp string and maps each response item to
 * TippingEntity, keeping the Result wrapper around the list.
 */
package com.taltenex.remote.request

import com.taltenex.base.Result
import com.taltenex.contract.model.TippingEntity
import com.taltenex.core.extension.mapList
import com.taltenex.datasource.remote.common.ext.timestamp
import com.taltenex.datasource.remote.embargo_api.v4.request_body.FilterBodyV4
import com.taltenex.remote.api.TippingApi
import com.taltenex.remote.mapper.TippingResponseMapper
import javax.inject.Inject

internal class GetTippingListRequest @Inject constructor(
    private val tippingResponseMapper: TippingResponseMapper,
    private val tippingApi: TippingApi
) {

    /**
     * The string goes through the timestamp extension into FilterBodyV4. getTippingList is not
     * suspend, so it blocks this coroutine's thread until its Result returns.
     */
    suspend operator fun invoke(uTimeStamp: String): Result<List<TippingEntity>> =
        tippingApi.getTippingList(
            FilterBodyV4(uTimeStamp.timestamp))
            .mapList { tippingResponseMapper(it) }
}
