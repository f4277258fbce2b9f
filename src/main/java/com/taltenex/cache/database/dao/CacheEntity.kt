package com.taltenex.cache.database.dao

/**
 * Marker interface for cached entities.
 */
interface CacheEntity
