package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedLog
import com.taltenex.core.enums.toLogStatus
import com.taltenex.data.entity.LogEntity

import javax.inject.Inject

class CachedLoggerMapper @Inject constructor() :
    BiMapper<LogEntity, CachedLog> {

    /**
     * The body is cut to its first 5000 characters before caching. mapToEntity returns the cut
     * text, so longer bodies do not round-trip. The hash of the whole body is kept, so a repeated
     * long log is still found by isAlreadyLogged.
     */
    override fun mapFromEntity(type: LogEntity): CachedLog =
        CachedLog(
            type.id,
            type.body.take(5000),
            type.status.value,
            type.tag,
            type.hash
        )

    /**
     * The stored status value is turned back into a log status with toLogStatus.
     */
    override fun mapToEntity(type: CachedLog): LogEntity =
        LogEntity(
            type.id,
            type.body,
            type.status.toLogStatus(),
            type.tag
        )
}
