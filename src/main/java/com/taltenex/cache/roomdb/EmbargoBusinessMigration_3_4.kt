/*
 * A Room migration from version 3 to 4 that empties online_ordering_menu_items and adds two
 * non-null preorder availability columns to it.
 */
package com.taltenex.cache.roomdb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val EMBARGO_BUSINESS_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM online_ordering_menu_items")
        // These columns use camelCase names, unlike the snake_case columns added in the other
        // migrations.
        database.execSQL("ALTER TABLE online_ordering_menu_items ADD COLUMN preOrderAvailabilityDelivery INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_menu_items ADD COLUMN preOrderAvailabilityPickup INTEGER NOT NULL DEFAULT 0")
    }
}
