/*
 * Wraps the fused location provider to fetch one device location and report it to the update use
 * case, and also checks permission, settings and enabled providers. startLocationUpdate registers
 * locationCallback on the main looper. The first result is converted and reported, and then the
 * callback is unregistered, so each start yields one report. The same locationRequest drives both
 * the updates and the settings check in requestTurnOnLocation.
 */
package com.taltenex.embargo.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.toEmbargoLocation
import com.taltenex.embargo.services.use_cases.UpdateDeviceLocationUseCase
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class LocationService(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val updateDeviceLocationUseCase: UpdateDeviceLocationUseCase,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationRequest: LocationRequest
) {
    /**
     * Reports the latest location from a result and then removes itself, blocking the delivering
     * thread until the use case finishes on the IO dispatcher.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            runBlocking(coroutineDispatcher) {
                updateDeviceLocationUseCase.invoke(
                    locationResult.lastLocation.toEmbargoLocation()
                )

                // Stopping here makes the updates one-shot; without it, every later result would
                // be reported too.
                stopLocationUpdates()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdate() {
        Timber.d("Starting location updates.")

        // Either fine or coarse permission is enough; updates are skipped only when both are
        // denied.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // No location permission granted, so no updates are requested.
            return
        }
        // Results are delivered on the main looper, which is the thread that locationCallback
        // blocks.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * True only when fine location is granted and the system location mode is not off, so
     * coarse-only permission gives false. Below Android M it returns true, because permissions
     * there are granted at install.
     */
    fun isLocationPermissioned(): Boolean = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) !=
                        Settings.Secure.LOCATION_MODE_OFF
            } else {
                false
            }
        } else {
            true
        }
    } catch (e: Settings.SettingNotFoundException) {
        // A missing location mode setting is logged and treated as not permitted.
        e.printStackTrace()

        false
    }

    /**
     * Checks the device settings against locationRequest and passes only resolvable failures to
     * failureCallback, so the caller can show the system dialog. Success and other failures
     * produce no callback.
     */
    fun requestTurnOnLocation(
        failureCallback: (e: ResolvableApiException) -> Unit
    ) {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(context)

        builder.build().let { locationSettingsRequest ->
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(
                locationSettingsRequest
            )

            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    failureCallback(exception)
                }
            }
        }
    }

    /**
     * True when either the GPS or the network provider is enabled, whatever the permission state.
     */
    fun isLocationEnabled(): Boolean {
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            return isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }
}
