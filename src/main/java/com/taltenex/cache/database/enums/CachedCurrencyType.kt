/*
 * Enumerates three currency kinds: POUNDS, ZLOTY and EURO.
 */
package com.taltenex.cache.database.enums

enum class CachedCurrencyType {
    POUNDS,
    ZLOTY,
    EURO
}
