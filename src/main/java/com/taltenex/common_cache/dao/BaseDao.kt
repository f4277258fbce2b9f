package com.taltenex.common_cache.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Generic persistence contract for an entity type T; insertWithReturnId also returns the new row
 * id. Inserts replace a row with the same primary key.
 */
interface BaseDao<T> {
 @Insert(onConflict = OnConflictStrategy.REPLACE)
 suspend fun insert(vararg obj: T)

 @Insert(onConflict = OnConflictStrategy.REPLACE)
 suspend fun insert(obj: T)

 @Insert(onConflict = OnConflictStrategy.REPLACE)
 suspend fun insertWithReturnId(obj: T): Long

 @Update
 suspend fun update(obj: T)

 @Delete
 suspend fun delete(obj: T)
}
