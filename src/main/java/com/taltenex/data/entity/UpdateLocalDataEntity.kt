/*
 * Holds two integer versions, a minimum and a preferred one, in one immutable value.
 */
package com.taltenex.data.entity

data class UpdateLocalDataEntity(val minVersion: Int, val preferredVersion: Int)
