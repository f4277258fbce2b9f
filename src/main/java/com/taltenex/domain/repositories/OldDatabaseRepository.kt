/*
 * Declares a single suspend clear operation for the old database.
 */
package com.taltenex.domain.repositories

interface OldDatabaseRepository {
    suspend fun clear()
}
