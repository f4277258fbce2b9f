/*
 * Lets the shared response handling in AbstractResponseMapper, which also receives the three error
 * mappers, serve claim-history calls. canBeCalled selects this mapper for any call annotated with
 * ClaimHistory. responseType names the wire wrapper to parse. getBody then strips that wrapper
 * down to its item list.
 */
package com.taltenex.datasource.remote.claim_history.mapper

import com.taltenex.datasource.remote.claim_history.qualifier.ClaimHistory
import com.taltenex.datasource.remote.claim_history.response_body.ClaimHistoryNetworkResponseEmbargoV2
import com.taltenex.datasource.remote.common.mapper.AbstractResponseMapper
import com.taltenex.datasource.remote.common.mapper.ApiErrorMapper
import com.taltenex.datasource.remote.common.mapper.HttpErrorMapper
import com.taltenex.datasource.remote.common.mapper.NetworkErrorMapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Response

class ClaimHistoryNetworkResponseMapperImpl @Inject constructor(
    networkErrorMapper: NetworkErrorMapper,
    apiErrorMapper: ApiErrorMapper,
    httpErrorMapper: HttpErrorMapper
) : AbstractResponseMapper(networkErrorMapper, apiErrorMapper, httpErrorMapper) {

    /**
     * Validate that mapper is associated with given Response type and annotations
     */
    override fun canBeCalled(
        resultType: Type,
        annotations: Array<out Annotation>
    ): Boolean = annotations.any { it is ClaimHistory }

    /**
     * @return Response wrapper type
     */
    override fun responseType(resultType: Type): ParameterizedType {
        // The result type is ignored, so every annotated call is parsed as the V2 wrapper.
        return parameterizedType(ClaimHistoryNetworkResponseEmbargoV2::class.java)
    }

    override fun highOrder(): Boolean {
        return true
    }

    override fun getBody(response: Response<Any>): Any {
        // The cast relies on responseType having produced this wrapper, and an absent or different
        // body makes it throw.
        val bodyData = response.body() as ClaimHistoryNetworkResponseEmbargoV2
        // Returning only the items matches the List declared on ClaimHistoryApi.
        return bodyData.claimHistoryPointListNetworkResponse.items
    }
}
