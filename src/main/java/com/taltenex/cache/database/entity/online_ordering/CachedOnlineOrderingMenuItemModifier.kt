/*
 * Defines a Room table row for a modifier group tied to a menu through menuId, carrying selection
 * limits.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after this class, and id is the primary key, so each row needs a distinct
 * id.
 */
@Entity
data class CachedOnlineOrderingMenuItemModifier(
    @PrimaryKey val id: Int,
    val menuId: Int,
    val active: Boolean,
    val description: String,
    val name: String,
    val allergy: String,
    val archive: Boolean,
    val maxSelection: Int,
    val minSelection: Int,
)
