/*
 * Stores a log body, status and tag; hash and createdAt are computed when the object is built
 * unless they are passed in.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltenex.cache.database.dao.CacheEntity

/**
 * With a null tag, the hash ends in "_0"; an equal body and tag give an equal hash.
 */
@Entity
data class CachedLog(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val body: String,
    val status:Int,
    val tag: String?,
    val hash: String? = body.hashCode().toString() + "_" + (tag?.hashCode() ?: 0),
    val createdAt: Long? = System.currentTimeMillis(),

    ) : CacheEntity {
}
