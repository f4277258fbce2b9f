/*
 * Keeps a list of OrderItemEntity as a Gson JSON array string. The TypeToken passes the generic
 * element type so that fromJson returns typed OrderItemEntity elements.
 */
package com.taltenex.cache.database.type_convertor

import androidx.room.TypeConverter
import com.taltenex.data.entity.online_ordering.OrderItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OrderItemsListConvertor {

    @TypeConverter
    fun fromString(itemsString: String): List<OrderItemEntity>{
        val listType = object : TypeToken<List<OrderItemEntity>>(){}.type
        return Gson().fromJson(itemsString, listType)
    }

    @TypeConverter
    fun toString(items: List<OrderItemEntity>): String {
        val listType = object : TypeToken<List<OrderItemEntity>>(){}.type
        return Gson().toJson(items, listType)
    }
}
