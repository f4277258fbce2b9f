/*
 * Converts a nullable CachedOnlineOrderingPreorderTime to and from JSON text with the default
 * kotlinx Json instance. A null value is written as the JSON literal null and decodes back to
 * null; stored text with unknown keys makes decoding throw.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingPreorderTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedOnlineOrderPreorderItemConvertor {
    @TypeConverter
    fun fromString(stringListString: String): CachedOnlineOrderingPreorderTime? {
        return Json.decodeFromString<CachedOnlineOrderingPreorderTime?>(stringListString)
    }

    @TypeConverter
    fun toString(stringList: CachedOnlineOrderingPreorderTime?): String {
        return Json.encodeToString(stringList)
    }
}
