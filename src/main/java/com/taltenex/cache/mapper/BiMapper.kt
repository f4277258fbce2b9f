/*
 * Two-way conversion contract between data-layer type E and cached type C.
 */
package com.taltenex.cache.mapper

interface BiMapper<E, C> {

    fun mapFromEntity(type: E): C

    fun mapToEntity(type: C): E
}
