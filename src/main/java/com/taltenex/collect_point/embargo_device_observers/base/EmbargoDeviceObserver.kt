/*
 * Base for device observers that report found devices to a bound listener and keep a timed ignore
 * list. Subclasses start observing themselves, and stopping drops the listener. ignoreDevice
 * stamps a device with the current time, and isDeviceIgnored treats it as ignored for
 * DEVICE_IGNORE_PERIOD ms.
 */
package com.taltenex.collect_point.embargo_device_observers.base

abstract class EmbargoDeviceObserver {

    private val ignoredDevices = mutableListOf<Pair<String, Long>>()
    var deviceFoundListener: DeviceFoundListener? = null

    abstract fun startObserving()

    fun bindEmbargoDeviceFoundListener(deviceFoundListener: DeviceFoundListener) {
        this.deviceFoundListener = deviceFoundListener
    }

    /**
     * Overrides should call super so the listener is cleared.
     */
    open fun stopObserving() {
        deviceFoundListener = null
    }

    // Adds a device to ignore list which prevents from detecting that device for the defined
    // period of time
    suspend fun ignoreDevice(deviceID: String) {
        ignoredDevices.add(deviceID to System.currentTimeMillis())
    }

    fun isDeviceIgnored(beaconID: String): Boolean {
        val ignoredDeviceIDs = ignoredDevices.filter {
            it.first == beaconID
        }

        ignoredDeviceIDs.forEach {
            // An entry stamped at 1000 stays ignored through time 301000 inclusive.
            if (it.second +
                DEVICE_IGNORE_PERIOD >=
                System.currentTimeMillis()
            ) {
                return true
            }
            // Removing from the main list is fine here because the loop runs over the filtered
            // copy.
            ignoredDevices.remove(it)
        }

        return false
    }
}
