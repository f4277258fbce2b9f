/*
 * Converts one parameter type into another: E is only consumed and D is only produced.
 */
package com.taltenex.data.params.mapper

interface ParamsMapper<in E, out D> {
    fun mapFromParams(type: E): D
}
