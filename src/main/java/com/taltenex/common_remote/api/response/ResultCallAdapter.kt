/*
 * Adapts a call synchronously: adapt executes it on the calling thread and turns the response, or
 * any exception, into Result.Success or Result.Fail. Dagger builds it through AdapterFactory,
 * which passes the result type and annotations, while the mapper set is injected.
 */
package com.taltenex.common_remote.api.response

import com.taltenex.base.Result
import com.taltenex.common_remote.api.mapper.ResponseMapper
import com.taltenex.core.exceptions.Failure
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class ResultCallAdapter @AssistedInject constructor(
    responseMapper: Set<@JvmSuppressWildcards ResponseMapper>,
    @Assisted private val resultType: Type,
    @Assisted private val annotations: Array<out Annotation>,
) : CallAdapter<Result<Any>, Result<Any?>> {

    /**
     * Takes the first mapper that accepts the type and annotations, trying mappers with highOrder
     * true first. The sort is stable, so ties keep the set's order. If no mapper accepts, first
     * throws NoSuchElementException when the adapter is constructed.
     */
    val mapper = responseMapper
        .sortedBy { !it.highOrder() /*high order filters first*/}
        .first { mapper ->
            mapper.canBeCalled(resultType, annotations)
        }

    /**
     * The mapper chooses the type that Retrofit converts the body into, so it can differ from
     * resultType.
     */
    override fun responseType(): Type = mapper.responseType(resultType)

    private fun mapApiErrors(response: Response<Any>) =
        when {
            response.isSuccessful -> Result.Success(mapper.map(response))
            else ->
                Result.Fail(
                    Failure.RemoteApiError(
                        remoteError =
                        mapper.map(
                            responseCode = response.code(),
                            responseMessage = response.message(),
                            responseBody = "${response.body()}",
                            errorBody = response.errorBody()?.string(),
                        ),
                    ),
                )
        }

    /**
     * Exceptions from execute or from the mapper become Result.Fail instead of propagating to the
     * caller.
     */
    override fun adapt(call: Call<Result<Any>>): Result<Any?> =
        try {
            mapApiErrors(call.execute() as Response<Any>)
        } catch (e: Exception) {
            val error = mapper.map(e)
            Result.Fail(Failure.RemoteApiError(error))
        }

    @AssistedFactory
    interface AdapterFactory {
        fun adapt(
            resultType: Type,
            annotations: Array<out Annotation>,
        ): ResultCallAdapter
    }
}
