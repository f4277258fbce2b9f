/*
 * Joins ints into one text column with a fixed separator and splits them back. Blank text decodes
 * to an empty list, and a non-numeric part makes toInt throw.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter

class IntListConverter {
    @TypeConverter
    fun fromString(intList: String): List<Int> {
        return if (intList.isBlank()) emptyList() else intList.split(",??,,").map { it.toInt() }
    }

    @TypeConverter
    fun toString(intList: List<Int>): String {
        return intList.joinToString(",??,,")
    }
}
