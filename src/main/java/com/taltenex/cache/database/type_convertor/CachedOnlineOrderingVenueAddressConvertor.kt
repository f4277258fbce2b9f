/*
 * Converts a nullable CachedOnlineOrderingVenueAddress to and from JSON text with the default
 * kotlinx Json instance. Null round-trips as the literal null, and unknown or malformed fields in
 * the stored text make decoding throw.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueAddress
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CachedOnlineOrderingVenueAddressConvertor {
    @TypeConverter
    fun fromString(stringListString: String): CachedOnlineOrderingVenueAddress? {
        return Json.decodeFromString<CachedOnlineOrderingVenueAddress?>(stringListString)
    }

    @TypeConverter
    fun toString(stringList: CachedOnlineOrderingVenueAddress?): String {
        return Json.encodeToString(stringList)
    }
}
