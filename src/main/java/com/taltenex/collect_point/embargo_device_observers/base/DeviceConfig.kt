/*
 * Sets the ignore window in milliseconds: 300000 ms is five minutes.
 */
package com.taltenex.collect_point.embargo_device_observers.base

const val DEVICE_IGNORE_PERIOD = 300_000
