/*
 * Defines a Room table row for one selectable option within a modifier group, with price, tax and
 * ord.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * modifierId defaults to 0 and may be null; a null row is never grouped under any modifier by its
 * id.
 */
@Entity
data class CachedOnlineOrderingModifierItem(
    @PrimaryKey val id: Int,
    val modifierId: Int? = 0,
    val active: Boolean,
    val allergy: String,
    val archive: Boolean,
    val description: String,
    val name: String,
    val posId: String,
    val price: Double,
    val tax: Double,
    val ord: Int,
)
