package com.taltenex.common_cache.dao

/**
 * Generic persistence contract for an entity type T; insertWithReturnId also returns the new row
 * id.
 */
interface BaseDao<T> {
 suspend fun insert(obj: Array<T>)

 suspend fun insert(obj: T)

 suspend fun insertWithReturnId(obj: T): Long

 suspend fun update(obj: T)

 suspend fun delete(obj: T)
}
