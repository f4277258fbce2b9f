/*
 * Holds one day's opening times as two unparsed strings plus a closed flag.
 */
package com.taltenex.data.entity

data class OpeningHourEntity(
    val isClosed: Boolean,
    val time1: String,
    val time2: String,
    val day: String
)
