// Stand-in for Bluetooth beacon ranging (AltBeacon's BeaconManager, whose scans need a Bluetooth
// radio and its scan service). A Robolectric shadow of BeaconManager, registered in
// src/test/resources/robolectric.properties: ranging a region records it instead of starting a
// scan, and BeaconStandIn.inRange hands a beacon seen near the device to the app's range notifiers,
// one call per ranging cycle, as the library does after each scan.
package com.taltenex.stubs.host

import android.content.Context
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(BeaconManager::class)
class BeaconStandIn {

    @Implementation
    fun startRangingBeacons(region: Region) {
        ranged += region
    }

    @Implementation
    fun stopRangingBeacons(region: Region) {
        ranged -= region
    }

    /** The scan settings only matter to a real scan. */
    @Implementation
    fun applySettings() {
    }

    companion object {
        private val ranged = mutableSetOf<Region>()

        /** Whether the app is ranging beacons now. */
        val isRanging: Boolean get() = ranged.isNotEmpty()

        /**
         * An iBeacon with major [major] and minor [minor] is seen in [cycles] ranging cycles in a row,
         * at the signal strength [rssi] (dBm) against its calibrated [txPower] (dBm at one metre).
         */
        fun inRange(context: Context, major: Int, minor: Int, rssi: Int = -30, txPower: Int = -59, cycles: Int = 2) {
            val manager = BeaconManager.getInstanceForApplication(context)
            val beacon = Beacon.Builder()
                .setId1("E11BA460-BEAC-9999-0001-0000000ADDED")
                .setId2(major.toString())
                .setId3(minor.toString())
                .setTxPower(txPower)
                .setRssi(rssi)
                .build()
            repeat(cycles) {
                ranged.toList().forEach { region ->
                    manager.rangingNotifiers.toList().forEach { it.didRangeBeaconsInRegion(listOf(beacon), region) }
                }
            }
        }

        @JvmStatic
        @Resetter
        fun reset() {
            ranged.clear()
        }
    }
}
