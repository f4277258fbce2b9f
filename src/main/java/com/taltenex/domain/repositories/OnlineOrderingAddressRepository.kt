/*
 * Declares saved address access: reads return Flows, insert returns an Int inside a Result, and
 * delete and sync report a Result<Unit>.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.OnlineOrderingAddress

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface OnlineOrderingAddressRepository {
    suspend fun getAddresses(): Flow<List<OnlineOrderingAddress>>
    suspend fun getAddress(id: Int): Flow<OnlineOrderingAddress?>
    suspend fun insert(onlineOrderingAddress: OnlineOrderingAddress): Result<Int>
    suspend fun delete(id: Int): Result<Unit>
    suspend fun syncAddresses(): Result<Unit>
}
