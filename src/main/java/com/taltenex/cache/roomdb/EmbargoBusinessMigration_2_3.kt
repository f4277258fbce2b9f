/*
 * A Room migration from version 2 to 3. It empties users_orders and adds app_showing_eta to it. It
 * then empties online_ordering_venue_settings and adds eight non-null integer preorder columns to
 * it. Every added column has a DEFAULT because SQLite rejects adding a NOT NULL column without
 * one.
 */
package com.taltenex.cache.roomdb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val EMBARGO_BUSINESS_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Deleting cached orders first means that no old row is left carrying only the placeholder
        // default in the new column.
        database.execSQL("DELETE FROM users_orders")

        database.execSQL("ALTER TABLE users_orders ADD COLUMN app_showing_eta TEXT NOT NULL DEFAULT ''")

        // Venue settings are wiped too, so no venue keeps the new preorder flags and limits at
        // their default of 0.
        database.execSQL("DELETE FROM online_ordering_venue_settings")
        // Column names and types must match the venue settings entity, or Room's schema check
        // fails after the migration.
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_delivery_available_sameday INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_delivery_available_nextdays INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_pickup_available_sameday INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_pickup_available_nextdays INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_delivery_sameday_inadvance_hours INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_delivery_min_gap_minutes INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_pickup_sameday_inadvance_hours INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE online_ordering_venue_settings ADD COLUMN preorder_pickup_min_gap_minutes INTEGER NOT NULL DEFAULT 0")
    }
}
