/*
 * Response mapper that has Retrofit decode EmbargoV2DataResponse<T> for a result type T and
 * returns just its data. canBeCalled returns true for every type and annotation set.
 */
package com.taltenex.datasource.remote.common.mapper

import com.taltenex.datasource.remote.embargo_api.v2.response_body.EmbargoV2DataResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import javax.inject.Inject

import retrofit2.Response

internal class GenericResponseMapperImpl @Inject constructor(
    networkErrorMapper: NetworkErrorMapper,
    apiErrorMapper: ApiErrorMapper,
    httpErrorMapper: HttpErrorMapper,
) : AbstractResponseMapper(networkErrorMapper, apiErrorMapper, httpErrorMapper) {

    override fun responseType(resultType: Type): ParameterizedType =
        parameterizedType(EmbargoV2DataResponse::class.java, arrayOf(resultType))

    /**
     * A body of another type, or a null body, makes this cast throw, and a null data makes map
     * throw.
     */
    override fun getBody(response: Response<Any>): Any? = (response.body() as EmbargoV2DataResponse<*>).data
    override fun canBeCalled(resultType: Type, annotations: Array<out Annotation>): Boolean = true
    override fun highOrder(): Boolean = false
}
