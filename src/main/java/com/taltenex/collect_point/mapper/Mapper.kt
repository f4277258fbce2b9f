/*
 * Converts a value of type E into a UI value of type D.
 */
package com.taltenex.collect_point.mapper

interface Mapper<in E, out D> {
    fun mapToUi(type: E): D
}
