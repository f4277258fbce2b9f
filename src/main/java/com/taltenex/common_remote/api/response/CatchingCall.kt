/*
 * Wraps a Retrofit call whose body is a Result so that every outcome reaches the callback as a
 * successful Response that carries a Result. A successful HTTP response goes through the mapper's
 * response map, and an HTTP error goes through its code/message/body map. Transport failures and
 * exceptions thrown while mapping go through its throwable map, and each error is wrapped in
 * Failure.RemoteApiError. Only enqueue, the path Retrofit's suspend support uses, is supported,
 * while the other Call methods forward to the wrapped call.
 */
package com.taltenex.common_remote.api.response

import com.taltenex.base.Result
import com.taltenex.common_remote.api.mapper.ResponseMapper
import com.taltenex.core.exceptions.Failure
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * RetrofitCall is the wrapped call as Retrofit builds it. CobaltCall is the type this class
 * exposes, with a star-projected Result.
 */
private typealias RetrofitCall = Call<Result<Any>>
private typealias CobaltCall = Call<Result<*>>

private typealias RetrofitCallback = Callback<Result<Any>>
private typealias CobaltCallback = Callback<Result<*>>

internal class CatchingCall
    constructor(
        private val delegate: ResultCallAdapter,
        private val call: RetrofitCall,
        private val mapper: ResponseMapper,
        private val type: Type,
    ) : CobaltCall {
        override fun enqueue(callback: CobaltCallback) =
            call.enqueue(
                object : RetrofitCallback {
                    override fun onResponse(
                        call: RetrofitCall,
                        response: Response<Result<Any>>,
                    ) {
                        // Both branches, and the catch, produce a Result, so one value is handed
                        // to the callback below.
                        val cobaltResponse = try {
                            when {
                                // The unchecked cast only changes the static type so the response
                                // can go to ResponseMapper.map, which takes Response<Any>.
                                response.isSuccessful -> Result.Success(mapper.map(response as Response<Any>))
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
                        } catch (e: Exception) {
                            // As in ResultCallAdapter.adapt: a body the mapper can't read (no
                            // data, an error page that isn't JSON) becomes Result.Fail, since
                            // Retrofit swallows an exception thrown here and the call never ends.
                            Result.Fail(Failure.RemoteApiError(mapper.map(e)))
                        }
                        // Errors are also passed through callback.onResponse rather than
                        // onFailure, so the caller receives a Result instead of an exception.
                        callback.onResponse(this@CatchingCall, Response.success(cobaltResponse))
                    }

                    override fun onFailure(
                        call: RetrofitCall,
                        t: Throwable,
                    ) {
                        // Network failures, cancellation and other throwables from the wrapped
                        // call are mapped the same way as exceptions in adapt.
                        val error = mapper.map(t)
                        val cobaltError = Result.Fail(Failure.RemoteApiError(error))
                        callback.onResponse(this@CatchingCall, Response.success(cobaltError))
                    }
                },
            )

        // Clones the inner call so that the copy can be enqueued on its own, and shares the mapper
        // and type.
        override fun clone(): CobaltCall = CatchingCall(delegate, call.clone(), mapper, type)

        // Blocking execution is refused, so callers must go through enqueue.
        override fun execute(): Response<Result<*>> =
            throw UnsupportedOperationException("Suspend function should not be blocking.")

        override fun isExecuted(): Boolean = call.isExecuted

        override fun cancel() = call.cancel()

        override fun isCanceled(): Boolean = call.isCanceled

        override fun request(): Request = call.request()

        override fun timeout(): Timeout = call.timeout()
    }
