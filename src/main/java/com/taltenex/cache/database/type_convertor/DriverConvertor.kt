/*
 * Lets Room keep an OnlineOrderingDriverEntity as Gson JSON text and rebuild it on read. A new
 * Gson is created on each call, and malformed stored text makes fromJson throw a
 * JsonSyntaxException.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.data.entity.online_ordering.OnlineOrderingDriverEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DriverConvertor {
    @TypeConverter
    fun fromString(address: String): OnlineOrderingDriverEntity {
        val listType = object : TypeToken<OnlineOrderingDriverEntity>(){}.type
        return Gson().fromJson(address, listType)
    }

    @TypeConverter
    fun toString(addressEntity: OnlineOrderingDriverEntity): String {
        val listType = object : TypeToken<OnlineOrderingDriverEntity>(){}.type
        return Gson().toJson(addressEntity, listType)
    }
}
