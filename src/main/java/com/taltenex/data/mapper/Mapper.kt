/*
 * One-way conversion contract; the operator invoke lets an instance be called like a function, as
 * mapper(entity).
 */
package com.taltenex.data.mapper

interface Mapper<E,D> {
    operator fun invoke(type: E): D
}
