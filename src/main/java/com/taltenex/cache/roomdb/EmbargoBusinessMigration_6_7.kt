/*
 * A Room migration from version 6 to 7 that empties online_ordering_venue_settings and then adds a
 * non-null live column that defaults to 0.
 */
package com.taltenex.cache.roomdb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val EMBARGO_BUSINESS_MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM online_ordering_venue_settings")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN live INTEGER NOT NULL DEFAULT 0")
    }
}
