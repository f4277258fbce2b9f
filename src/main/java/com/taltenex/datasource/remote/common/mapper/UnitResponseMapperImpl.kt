/*
 * Handles the Unit-result case of AbstractResponseMapper and passes the three shared error mappers
 * on to its base.
 */
package com.taltenex.datasource.remote.common.mapper

import com.squareup.moshi.rawType

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import javax.inject.Inject

class UnitResponseMapperImpl @Inject constructor(
    networkErrorMapper: NetworkErrorMapper,
    apiErrorMapper: ApiErrorMapper,
    httpErrorMapper: HttpErrorMapper
) : AbstractResponseMapper(networkErrorMapper, apiErrorMapper, httpErrorMapper) {

    override fun canBeCalled(resultType: Type, annotations: Array<out Annotation>): Boolean {
        // Compares only the raw class of resultType with Unit.
        return resultType.rawType == Unit::class.java
    }

    override fun responseType(resultType: Type): ParameterizedType {
        // Ignores resultType and always answers with Unit as the type argument.
        return parameterizedType(Unit::class.java)
    }

    override fun highOrder(): Boolean = true
}
