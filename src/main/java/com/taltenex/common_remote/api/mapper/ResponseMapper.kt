/*
 * Contract for a mapper that says whether it suits a result type and annotations and whether it
 * takes priority, then turns exceptions, HTTP errors and successful responses into results.
 */
package com.taltenex.common_remote.api.mapper

import com.taltenex.core.exceptions.failure.RemoteError
import java.lang.reflect.Type
import retrofit2.Response

interface ResponseMapper {

    fun highOrder(): Boolean

    fun canBeCalled(resultType: Type, annotations: Array<out Annotation>): Boolean

    fun map(exception: Throwable): RemoteError

    fun map(
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        errorBody: String?,
    ): RemoteError

    fun responseType(resultType: Type): Type

    fun map(response: Response<Any>): Any?
}
