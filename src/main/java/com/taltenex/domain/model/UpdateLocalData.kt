/*
 * Pairs a minimum and a preferred version number, both held as plain integers.
 */
package com.taltenex.domain.model

data class UpdateLocalData(
    val minVersion: Int,
    val preferredVersion: Int
)
