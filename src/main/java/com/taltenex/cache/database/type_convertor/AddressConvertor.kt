/*
 * Lets Room keep an OnlineOrderingAddressEntity in a single JSON text column and rebuild it on
 * read. Each call builds its own Gson instance, and the two methods must stay mirror images so
 * that rows already stored still read back.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AddressConvertor {
    @TypeConverter
    fun fromString(address: String): OnlineOrderingAddressEntity{
        val listType = object : TypeToken<OnlineOrderingAddressEntity>(){}.type
        return Gson().fromJson(address, listType)
    }

    @TypeConverter
    fun toString(addressEntity: OnlineOrderingAddressEntity): String {
        val listType = object : TypeToken<OnlineOrderingAddressEntity>(){}.type
        return Gson().toJson(addressEntity, listType)
    }
}
