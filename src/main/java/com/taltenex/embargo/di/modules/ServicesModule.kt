/*
 * Wires the app's location and proximity-sensing dependencies into Hilt's application-wide graph.
 * LocationService receives the fused location client and the LocationRequest from the providers
 * above it, so request settings changed there reach every LocationService. Nfc and Bluetooth are
 * scoped as singletons, while the other providers run again on each injection. BeaconManager
 * itself comes from the library's per-application instance, which is then configured for scanning.
 */
package com.taltenex.embargo.di.modules

import android.content.Context
import android.location.LocationManager

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.collect_point.embargo_device_observers.bluetooth.Bluetooth
import com.taltenex.collect_point.embargo_device_observers.nfc.Nfc
import com.taltenex.embargo.services.LocationService
import com.taltenex.embargo.services.use_cases.UpdateDeviceLocationUseCase
import com.taltenex.events.error.EventBus
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser

@Module
@InstallIn(SingletonComponent::class)
object ServicesModule {

    @Provides
    fun providesFusedLocationClient(@ApplicationContext context: Context) =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun providesBeaconManager(@ApplicationContext context: Context) = BeaconManager.getInstanceForApplication(context).apply {
        // iBeacon layout
        beaconParsers.add(
            BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
        )
        // Turns off the library's scheduled-job scanning, so scans are not run as Android
        // scheduled jobs.
        setEnableScheduledScanJobs(false)
        // Pushes the parser and scan-mode changes to the manager; without this they may not reach
        // a scan already running.
        applySettings()
    }

    @Provides
    fun providesLocationManager(@ApplicationContext context: Context) = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    fun provideLocationRequest() = LocationRequest.create().apply {
        // Preferred update period is 5000 ms, the fastest accepted is 3000 ms, and updates are
        // skipped unless the device moved at least 5 meters.
        interval = 5000L
        fastestInterval = 3000L
        smallestDisplacement = 5f
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * A single Nfc instance is shared app-wide, so every injection point sees the same observer
     * state.
     */
    @Provides
    @Singleton
    fun providesNFC(
        eventBus: EventBus,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ) = Nfc(eventBus, coroutineDispatcher)

    @Provides
    @Singleton
    fun providesBluetooth(
        beaconManager: BeaconManager
    ) = Bluetooth(beaconManager)


    /**
     * Unscoped, so each injection gets a new LocationService built on a freshly configured
     * LocationRequest.
     */
    @Provides
    fun providesLocationService(
        @ApplicationContext context: Context,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
        updateDeviceLocationUseCase: UpdateDeviceLocationUseCase,
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationRequest: LocationRequest
    ) = LocationService(context, coroutineDispatcher, updateDeviceLocationUseCase,fusedLocationProviderClient, locationRequest)
}
