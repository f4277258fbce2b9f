package com.taltenex.collect_point.embargo_device_observers.bluetooth

import com.taltenex.collect_point.embargo_device_observers.base.DeviceFoundListener
import com.taltenex.collect_point.embargo_device_observers.base.EmbargoDeviceObserver
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import timber.log.Timber
import kotlin.math.pow

/**
 * Ranges AltBeacon beacons in one region and reports the nearest beacon that stays close across
 * two consecutive callbacks. Each callback keys beacons as id2-id3 and estimates a distance. It
 * drops empty or ignored keys, then compares the result with the previous callback's map. A beacon
 * qualifies only if it is present in both and the mean of its two distances is below MAX_DISTANCE.
 * isSearching allows a single report per startObserving call. stopObserving clears the listener,
 * the stored scan and ranging.
 */
class Bluetooth(private val beaconManager: BeaconManager) : EmbargoDeviceObserver() {

    private var isSearching = false
    private val rangeRegion = Region(
        BluetoothConfig.BEACON_ID,
        null,
        null,
        null
    )
    /**
     * An empty map marks the first callback after a start or stop, which only seeds this value.
     */
    private var previousResults: Map<String, Double> = mapOf()
    private val rangeNotifier = RangeNotifier { beacons, region ->
        Timber.d("Region: $region, Beacons: $beacons")

        // Map beacons to beacon ID and distance
        val beaconsData = beacons
            .map {
                convertBeaconID(it) to getDistance(it.txPower.toDouble(), it.rssi.toDouble())
            }
            .filter {
                it.first.isNotEmpty() && !isDeviceIgnored(it.first)
            }
            .sortedBy { it.second }.toMap()

        Timber.d("Filtered Beacons: $beaconsData")
        if (previousResults.isNotEmpty()) {
            val filteredBeaconsData = mutableMapOf<String, Double>()
            beaconsData.forEach {
                (previousResults[it.key]?.also { averageDistance ->
                    Timber.d("Beacon average distance: $averageDistance")
                })?.also { averageDistance ->
                    if ((averageDistance + it.value) / 2 < BluetoothConfig.MAX_DISTANCE) {
                        filteredBeaconsData[it.key] = it.value
                    }
                }
            }

            if (!filteredBeaconsData.isNullOrEmpty() && isSearching) {
                isSearching = false
                deviceFoundListener?.onDeviceFound(getClosestBeaconID(filteredBeaconsData))
            }
        }

        previousResults = beaconsData
    }

    override fun startObserving() {
        Timber.d("Observing on Bluetooth")
        // Clearing first keeps repeated starts from stacking a second notifier.
        beaconManager.removeAllRangeNotifiers()
        beaconManager.stopRangingBeacons(rangeRegion)
        isSearching = true
        beaconManager.addRangeNotifier(rangeNotifier)
        beaconManager.startRangingBeacons(rangeRegion)
    }

    override fun stopObserving() {
        super.stopObserving()
        previousResults = mapOf()
        isSearching = false
        beaconManager.removeAllRangeNotifiers()
        beaconManager.stopRangingBeacons(rangeRegion)
    }

    private fun convertBeaconID(beacon: Beacon) = beacon.id2.toString() + "-" + beacon.id3

    private fun getClosestBeaconID(beacons: Map<String, Double>): String {
        // Because the search starts at MAX_VALUE, any entry replaces it, and this is only reached
        // with a non-empty map.
        var closest = "" to Double.MAX_VALUE
        beacons.forEach {
            if (it.value < closest.second) {
                closest = it.key to it.value
            }
        }
        return closest.first
    }

    private fun getDistance(txPower: Double, rssi: Double): Double {
        // Zero readings yield MAX_VALUE, so such a beacon never passes the distance check.
        if (rssi == 0.0 || txPower == 0.0) {
            return Double.MAX_VALUE
        }
        val multiplier = rssi / txPower
        return when (multiplier < 1) {
            true -> multiplier.pow(10.0)
            else -> 0.89976 * multiplier.pow(7.7095) + 0.111
        }
    }
}
