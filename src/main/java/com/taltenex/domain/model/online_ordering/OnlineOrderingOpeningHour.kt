/*
 * Holds one opening period's cut-off, end and start times as unparsed strings.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingOpeningHour(
    val cutOff: String,
    val end: String,
    val start: String
)
