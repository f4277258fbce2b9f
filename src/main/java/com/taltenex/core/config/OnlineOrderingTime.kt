/*
 * Declares two time constants: ORDER_TIME_INTERVAL is 30 * 60000 = 1,800,000, and ASAP subtracts
 * that from the same product as a Long, giving 0L.
 */
package com.taltenex.core.config

const val ORDER_TIME_INTERVAL = 30 * 60000
const val ASAP = 30 * 60000L - ORDER_TIME_INTERVAL
