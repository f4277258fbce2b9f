/*
 * Keeps ipAddress updated with a local non-loopback address while Wi-Fi or cellular networks come
 * and go. Creating the singleton registers a ConnectivityManager callback. Each callback event
 * updates the set of live networks or rescans the device's interfaces, and stop() ends the
 * listening.
 */
package com.taltenex.datasource.remote.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NetworkIpObserver @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Written from the network callbacks; it stays empty when no tracked network remains or no
     * address could be read.
     */
    var ipAddress = ""

    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun startNetworkListening() {
        // A request with both transports matches networks that have either one.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    fun stop() {
        try {
            // Unregistering a callback that is not registered throws, so stop() can be called more
            // than once without failing.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: Exception) {
        }
    }

    /**
     * Holds the networks reported by onAvailable and not yet lost; it is used only to tell whether
     * any network remains.
     */
    private val availableNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            // The scan does not depend on which network was lost, so the address is recomputed
            // from whatever interfaces remain.
            ipAddress = if (availableNetworks.isEmpty()) "" else getMobileIpAddress()
        }

        override fun onUnavailable() {
            ipAddress = ""
        }

        override fun onLosing(
            network: Network,
            maxMsToLive: Int
        ) {
            ipAddress = getMobileIpAddress()
        }

        override fun onAvailable(network: Network) {
            availableNetworks.add(network)
            ipAddress = getMobileIpAddress()
        }
    }

    // Registered only after the callback above has been initialized
    init {
        startNetworkListening()
    }

    private fun getMobileIpAddress(): String {
        try {
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address: InetAddress = addresses.nextElement()
                    if (!address.isLoopbackAddress) {
                        // Returns the first non-loopback address in the order the system lists
                        // interfaces, which may be IPv4 or IPv6.
                        return address.hostAddress!!.toString()
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e("Unable to get mobile IP Address. $ex")
        }
        return ""
    }
}
