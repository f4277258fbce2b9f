/*
 * Sends one domain Log to a remote endpoint and reports success or failure through Result.
 */
package com.taltenex.data.repository.log

import com.taltenex.base.Result
import com.taltenex.domain.model.Log

interface LogRemote {

    suspend fun sendLog(log: Log): Result<Unit>
}
