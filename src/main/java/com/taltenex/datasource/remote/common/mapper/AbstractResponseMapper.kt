/*
 * Shared base for ResponseMapper implementations. Successful responses become a value through the
 * overridable getBody, and thrown exceptions go to NetworkErrorMapper. HTTP failures are resolved
 * by a chain of mappers. Subclasses supply responseType, canBeCalled and highOrder, and they may
 * use parameterizedType to describe a wrapped body type.
 */
package com.taltenex.datasource.remote.common.mapper

import com.taltenex.common_remote.api.mapper.ResponseMapper
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.exceptions.failure.HttpError
import com.taltenex.core.exceptions.failure.RemoteError
import com.taltenex.data.mapper.Mapper

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Response

abstract class AbstractResponseMapper(
    private val networkErrorMapper: NetworkErrorMapper,
    private val apiErrorMapper: Mapper<String?, ApiError<*>?>,
    private val httpErrorMapper: HttpErrorMapper,
) : ResponseMapper {

    /**
     * A null from getBody throws NullPointerException here, so subclasses must yield a value for
     * every successful response.
     */
    override fun map(response: Response<Any>): Any = getBody(response)!!

    override fun map(exception: Throwable): RemoteError = networkErrorMapper(exception)

    override fun map(
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        errorBody: String?,
    ): RemoteError {
        // The first non-null result wins: httpErrorMapper (given errorBody before responseBody),
        // then apiErrorMapper on errorBody, then a plain HttpError. For example, a 500 that both
        // mappers return null for becomes HttpError(500, message).
        return httpErrorMapper(responseCode, responseMessage, errorBody, responseBody)
            ?: ((apiErrorMapper(errorBody) ?: HttpError(responseCode, responseMessage)))
    }

    protected open fun getBody(response: Response<Any>): Any? = response.body()

    /**
     * Builds a generic type with no owner; for example, rawType EmbargoV2DataResponse with
     * arguments [String] stands for EmbargoV2DataResponse<String>.
     */
    protected fun parameterizedType(rawType: Type, actualTypeArguments: Array<Type> = emptyArray()): ParameterizedType =
        object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> = actualTypeArguments

            override fun getRawType(): Type = rawType

            override fun getOwnerType(): Type? = null
        }
}
