/*
 * Declares a single clear call; it is not suspend, so it runs on the caller's thread.
 */
package com.taltenex.data.repository.old_database

interface OldDatabaseCache {

    fun clear()
}
