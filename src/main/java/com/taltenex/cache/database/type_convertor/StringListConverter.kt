/*
 * Joins strings into one text column with a fixed separator and splits them back, with blank text
 * decoding to an empty list. Entries must not contain the separator, or they split into extra
 * entries on read.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter

class StringListConverter {
    @TypeConverter
    fun fromString(stringListString: String): List<String> {
        return if (stringListString.isBlank()) emptyList() else stringListString.split(",??,,").map { it }
    }

    @TypeConverter
    fun toString(stringList: List<String>): String {
        return stringList.joinToString(",??,,")
    }
}
