/*
 * Converts a nullable CachedPrepTime to and from JSON text with the default kotlinx Json instance.
 * Null round-trips as the literal null, and unparseable stored text makes decoding throw.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.cache.database.entity.online_ordering.CachedPrepTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedPrepTimeConvertor {
    @TypeConverter
    fun fromString(stringListString: String): CachedPrepTime? {
        return Json.decodeFromString<CachedPrepTime?>(stringListString)
    }

    @TypeConverter
    fun toString(stringList: CachedPrepTime?): String {
        return Json.encodeToString(stringList)
    }
}
