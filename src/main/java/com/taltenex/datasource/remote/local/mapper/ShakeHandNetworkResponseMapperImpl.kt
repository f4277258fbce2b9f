/*
 * Response mapper for handshake calls, built on AbstractResponseMapper with the three shared error
 * mappers. It claims a call when the method carries the ShakeHand annotation, and it reports
 * ShakeHandResponse as the body type to decode.
 */
package com.taltenex.datasource.remote.local.mapper

import com.taltenex.datasource.remote.common.mapper.AbstractResponseMapper
import com.taltenex.datasource.remote.common.mapper.ApiErrorMapper
import com.taltenex.datasource.remote.common.mapper.HttpErrorMapper
import com.taltenex.datasource.remote.common.mapper.NetworkErrorMapper
import com.taltenex.datasource.remote.local.qualifier.ShakeHand
import com.taltenex.datasource.remote.local.response_body.ShakeHandResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject

class ShakeHandNetworkResponseMapperImpl @Inject constructor(
    networkErrorMapper: NetworkErrorMapper,
    apiErrorMapper: ApiErrorMapper,
    httpErrorMapper: HttpErrorMapper
) : AbstractResponseMapper(networkErrorMapper, apiErrorMapper, httpErrorMapper) {

    /**
     * resultType is ignored. LocalApi.shakeHand, which carries ShakeHand, matches, while a method
     * without that annotation gets false.
     */
    override fun canBeCalled(resultType: Type, annotations: Array<out Annotation>): Boolean =
        annotations.any { it is ShakeHand }

    /**
     * Always ShakeHandResponse, whatever resultType holds.
     */
    override fun responseType(resultType: Type): ParameterizedType =
        parameterizedType(ShakeHandResponse::class.java)

    override fun highOrder(): Boolean = true
}
