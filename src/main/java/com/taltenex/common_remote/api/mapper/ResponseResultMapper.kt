package com.taltenex.common_remote.api.mapper

import java.lang.reflect.Type
import retrofit2.Response

/**
 * Function mapping from Retrofit Response to a result type
 */
fun interface ResponseResultMapper<T : Any, R : Any> {
    /**
     * Receives the success type and method annotations along with the raw response.
     */
    operator fun invoke(successType: Type, response: Response<T>, annotations: Array<Annotation>): R
}
