/*
 * Stores CachedCurrencyType as its ordinal and maps it back by indexing values(). Stored numbers
 * therefore depend on the enum's declaration order, and an out-of-range integer throws
 * ArrayIndexOutOfBoundsException.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.cache.database.enums.CachedCurrencyType

class EmbargoCurrencyTypeConvertor {
    @TypeConverter
    fun fromEmbargoCurrencyType(embargoCurrencyType: CachedCurrencyType): Int {
        return embargoCurrencyType.ordinal
    }

    @TypeConverter
    fun toEmbargoCurrencyType(embargoCurrencyType: Int): CachedCurrencyType {
        return CachedCurrencyType.values()[embargoCurrencyType]
    }
}
