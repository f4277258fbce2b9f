/*
 * One-method contract that turns a source value into a UI value.
 */
package com.taltenex.venue.mapper

interface Mapper<E, D> {
    fun mapToUi(type: E): D
}
