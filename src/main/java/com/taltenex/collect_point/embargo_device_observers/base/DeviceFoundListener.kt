/*
 * Callback an observer uses to report a found device's ID string.
 */
package com.taltenex.collect_point.embargo_device_observers.base

interface DeviceFoundListener {
    fun onDeviceFound(deviceFound: String)
}
