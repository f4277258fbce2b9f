package com.taltenex.datasource.remote.common.ext

/**
 * Only an empty string is replaced; a blank string such as " " passes through unchanged.
 */
val String.timestamp: String get() = this.ifEmpty {
    // fixed fallback date for an empty timestamp
    "2001-01-01 10:10:10"
}
