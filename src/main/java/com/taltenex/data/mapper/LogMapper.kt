package com.taltenex.data.mapper

import com.taltenex.data.entity.LogEntity
import com.taltenex.domain.model.Log

import javax.inject.Inject

/**
 * Copies the same four values both ways. On the way back, the domain status is written into the
 * entity's status field.
 */
class LogMapper @Inject constructor(): BiMapper<LogEntity, Log> {
    override fun mapFromEntity(type: LogEntity): Log {
        return Log(
            id = type.id,
            tag = type.tag,
            body = type.body,
            status = type.status
        )
    }

    override fun mapToEntity(type: Log): LogEntity {
        return LogEntity(
            id = type.id,
            status = type.status,
            body = type.body,
            tag = type.tag
        )
    }
}
