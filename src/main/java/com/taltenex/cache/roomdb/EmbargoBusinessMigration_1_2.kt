/*
 * A Room migration from schema version 1 to 2 that empties the message table and adds two non-null
 * columns to it.
 */
package com.taltenex.cache.roomdb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val EMBARGO_BUSINESS_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rows are cleared first, so no old message is left holding only the column defaults.
        database.execSQL("DELETE FROM message")
        database.execSQL("ALTER TABLE message ADD COLUMN expiry_date TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE message ADD COLUMN expire_epoch INTEGER NOT NULL DEFAULT 0")
    }
}
