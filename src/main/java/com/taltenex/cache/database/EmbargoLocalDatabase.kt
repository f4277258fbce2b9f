/*
 * Declares a second, separate Room database that holds only log and point tables and has no type
 * converters, so its entity fields must use types Room stores natively.
 */
package com.taltenex.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.taltenex.cache.database.dao.LogDao
import com.taltenex.cache.database.dao.PointDao
import com.taltenex.cache.database.entity.CachedLog
import com.taltenex.cache.database.entity.CachedPoint

@Database(
    entities = [
        CachedLog::class,
        CachedPoint::class
    ],
    version = EmbargoLocalDatabase.VERSION,
    exportSchema = false,
)
abstract class EmbargoLocalDatabase : RoomDatabase() {
    abstract fun LogDao(): LogDao
    abstract fun PointDao(): PointDao

    companion object {
        const val VERSION = 1
    }
}
