/*
 * Stores a list of CachedOnlineOrderingModifierItem as one JSON array string using kotlinx
 * serialization and parses it back, so an empty list round-trips as []. Malformed or non-array
 * text makes decodeFromString throw a SerializationException.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedOnlineOrderingModifierItemsConvertor {
    @TypeConverter
    fun fromString(stringListString: String): List<CachedOnlineOrderingModifierItem> {
        return Json.decodeFromString<List<CachedOnlineOrderingModifierItem>>(stringListString)
    }

    @TypeConverter
    fun toString(stringList: List<CachedOnlineOrderingModifierItem>): String {
        return Json.encodeToString(stringList)
    }
}
