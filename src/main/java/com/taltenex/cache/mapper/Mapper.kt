/*
 * One-way conversion contract; out C lets implementations return subtypes covariantly.
 */
package com.taltenex.cache.mapper

interface Mapper<E, out C> {
    fun map(type: E): C
}
