/*
 * Holds one opening-hour window's start, end and cut-off as unparsed strings.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingOpeningHourEntity(
    val cutOff: String,
    val end: String,
    val start: String
)
