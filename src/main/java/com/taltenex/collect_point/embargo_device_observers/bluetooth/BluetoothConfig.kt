/*
 * Holds the region identifier that ranging uses and the averaged distance a beacon must stay under
 * to be reported.
 */
package com.taltenex.collect_point.embargo_device_observers.bluetooth

internal object BluetoothConfig {
    const val BEACON_ID = "E11BA460-BEAC-9999-0001-0000000ADDED"
    const val MAX_DISTANCE = 0.077
}
