/*
 * Stores a list of OpeningHourEntity as a Gson JSON array. The TypeToken carries the List element
 * type to Gson, so decoding builds OpeningHourEntity objects rather than generic maps.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.data.entity.OpeningHourEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OpeningHoursListConvertor {
    @TypeConverter
    fun fromString(openingHourString: String): List<OpeningHourEntity>{
        val listType = object : TypeToken<List<OpeningHourEntity>>(){}.type
        return Gson().fromJson(openingHourString, listType)
    }

    @TypeConverter
    fun toString(openingHours: List<OpeningHourEntity>): String {
        val listType = object : TypeToken<List<OpeningHourEntity>>(){}.type
        return Gson().toJson(openingHours, listType)
    }
}
