/*
 * Fits the shared AbstractResponseMapper to calls whose result is SignInResponse. It hands over
 * the network, API and HTTP error mappers that the base class uses to convert failures.
 */
package com.taltenex.datasource.remote.user.mapper

import com.taltenex.datasource.remote.common.mapper.AbstractResponseMapper
import com.taltenex.datasource.remote.common.mapper.ApiErrorMapper
import com.taltenex.datasource.remote.common.mapper.HttpErrorMapper
import com.taltenex.datasource.remote.common.mapper.NetworkErrorMapper
import com.taltenex.datasource.remote.user.response_body.SignInResponse
import com.squareup.moshi.rawType

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import javax.inject.Inject

class SignInNetworkResponseMapper @Inject constructor(
    apiErrorMapper: ApiErrorMapper,
    httpErrorMapper: HttpErrorMapper,
    networkErrorMapper: NetworkErrorMapper,
) : AbstractResponseMapper(networkErrorMapper, apiErrorMapper, httpErrorMapper) {

    override fun highOrder(): Boolean = true

    /**
     * Matches on the raw type only, so generic arguments and annotations play no part in the
     * choice.
     */
    override fun canBeCalled(resultType: Type, annotations: Array<out Annotation>): Boolean =
        resultType.rawType == SignInResponse::class.java

    /**
     * resultType is ignored; the parsed type is always SignInResponse wrapped by
     * parameterizedType.
     */
    override fun responseType(resultType: Type): ParameterizedType =
        parameterizedType(SignInResponse::class.java)

}
