package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id falls back to 0 when omitted, and Room then assigns the next id; menuItemId and quantity
 * must be given.
 */
@Entity
data class CachedOnlineOrderingBasketItem(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val menuItemId: Int,
    val quantity: Int,
)
