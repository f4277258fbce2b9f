/*
 * Keeps a nullable CachedOnlineOrderingAvailability in one text column as kotlinx JSON and decodes
 * it on read. A null value is stored as the literal null, and text that fails to parse throws
 * instead of returning null.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingAvailability
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedOpeningHourListConvertor {
    @TypeConverter
    fun fromString(stringListString: String): CachedOnlineOrderingAvailability? {
        return Json.decodeFromString<CachedOnlineOrderingAvailability?>(stringListString)
    }

    @TypeConverter
    fun toString(stringList: CachedOnlineOrderingAvailability?): String {
        return Json.encodeToString(stringList)
    }
}
