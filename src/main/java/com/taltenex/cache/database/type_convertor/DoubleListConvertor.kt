/*
 * Packs a list of doubles into one text column by joining their string forms with a fixed
 * separator string, then splits on that separator to read them back.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter

class DoubleListConvertor {
    @TypeConverter
    fun fromString(doubleList: String): List<Double> {
        // Blank text yields an empty list, which is what an empty list encodes to. For example,
        // [1.5, 2.0] becomes two parts that parse back to 1.5 and 2.0.
        return if (doubleList.isBlank()) emptyList() else doubleList.split(",??,,").map { it.toDouble() }
    }

    @TypeConverter
    fun toString(doubleList: List<Double>): String {
        return doubleList.joinToString(",??,,")
    }
}
