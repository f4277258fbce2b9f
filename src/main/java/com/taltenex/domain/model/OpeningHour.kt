package com.taltenex.domain.model

/**
 * Opening hour object
 */
data class OpeningHour (
    val isClosed: Boolean,
    val time1: String,
    val time2: String,
    val day: String
)
