/*
 * A Retrofit CallAdapter factory for return types of Result<X> and Call<Result<X>>. It unwraps the
 * type to X and builds a ResultCallAdapter for it. For the Call form it wraps that adapter in a
 * SuspendCallAdapter. Any other parameterized type returns null, so Retrofit tries the next
 * factory.
 */
package com.taltenex.common_remote.api.response

import com.taltenex.base.Result
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ParametricCallAdapterFactory
    @Inject
    constructor(
        private val adapterFactory: ResultCallAdapter.AdapterFactory,
        private val suspendCallAdapterFactory: SuspendCallAdapter.SuspendCallAdapterFactory,
    ) : CallAdapter.Factory() {

        override fun get(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit,
        ): CallAdapter<*, *>? {
            // A raw return type makes get throw an IllegalStateException instead of returning
            // null.
            val returnParam = returnType as? ParameterizedType ?: error("Return type must be a parameterized type.")
            val isAsync = returnParam.rawType == Call::class.java

            val responseType =
                when {
                    // Example: Call<Result<User>> gives the responseType Result<User> and then the
                    // resultType User. Result<User> skips this step.
                    isAsync -> getParameterUpperBound(0, returnParam)
                    else -> returnType
                }

            val returnResultParam = (responseType as? ParameterizedType) ?: return null
            val returnResulType = returnResultParam.rawType

            if (returnResulType != Result::class.java) return null

            val resultType = getParameterUpperBound(0, returnResultParam)

            // Both branches build the same synchronous adapter, and the async one only adds the
            // enqueue-based wrapper.
            return when {
                isAsync -> {
                    suspendCallAdapterFactory.adaptWithAnnotations(
                        adapterFactory.adapt(resultType, annotations),
                        resultType,
                        annotations,
                    )
                }

                else -> adapterFactory.adapt(resultType, annotations)
            }
        }

    }
