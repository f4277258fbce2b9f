/*
 * Adapter for Call<Result<X>> return types. It hands out a CatchingCall around the original call
 * and reuses the delegate's response type, so the body is converted the same way as on the
 * synchronous path.
 */
package com.taltenex.common_remote.api.response

import com.taltenex.base.Result
import com.taltenex.common_remote.api.mapper.ResponseMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class SuspendCallAdapter @AssistedInject constructor(
    responseMapper: Set<@JvmSuppressWildcards ResponseMapper>,
    @Assisted private val delegate: CallAdapter<*, *>,
    @Assisted private val resultType: Type,
    @Assisted private val annotations: Array<out Annotation>,
) : CallAdapter<Any, Call<Result<*>>> {

    /**
     * Chooses its own mapper by the same rule as ResultCallAdapter, which puts high-order mappers
     * first and takes the first that accepts.
     */
    private val mapper = responseMapper
        .sortedBy { !it.highOrder() /*high order filters first*/}
        .first {
            it.canBeCalled(resultType, annotations)
        }

    override fun responseType(): Type = delegate.responseType()

    /**
     * The casts expect the delegate to be a ResultCallAdapter, which ParametricCallAdapterFactory
     * passes in.
     */
    override fun adapt(call: Call<Any>): Call<Result<*>> =
        CatchingCall(delegate as ResultCallAdapter, call as Call<Result<Any>>, mapper, resultType)

    @AssistedFactory
    interface SuspendCallAdapterFactory {
        fun adaptWithAnnotations(
            delegate: CallAdapter<*, *>,
            resultType: Type,
            annotations: Array<out Annotation>,
        ): SuspendCallAdapter
    }
}
