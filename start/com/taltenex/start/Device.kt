/*
 * The start command's phone, besides its screen: what its user answers to the system's prompts and
 * what happens around it, each delivered to the running app as the platform does (steps of StartApp):
 *
 *     allow               the user answers the open system prompt yes: grants the requested
 *                         permissions, turns Bluetooth on, or picks the phone's account
 *                         (PHONE_ACCOUNT) in the Google or Facebook sign-in stand-in; the activity
 *                         is paused while the prompt covers it and resumed after
 *     date:YYYY-MM-DD     picks that date in the open date picker (typed in its text input mode) and confirms
 *     photo               the user picks a picture in the open photo picker (a small PNG the command
 *                         writes to the app's cache, handed back as its file Uri); the activity is
 *                         paused while the picker covers it and resumed after
 *     tag:TEXT            an NFC tag whose text record reads TEXT is held to the phone (NfcTagStandIn)
 *     beacon:MAJOR-MINOR  an iBeacon with that major and minor comes in range (BeaconStandIn)
 *     location:LAT,LNG    the phone is there: its GPS reports a fix, which the app receives through
 *                         the fused location stand-in while it asks for updates (when it resumes)
 *     offline, online     the phone loses its network (the backend replacement's connections close
 *                         unanswered and WorkManager's network constraint fails), or has it again
 *     confirm:EMAIL       the user follows the link in that account's confirmation email (the
 *                         backend replacement marks the account confirmed)
 *
 * A run's phone starts online on a validated network, with NFC on, at HOME.
 */
package com.taltenex.start

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.nfc.NfcAdapter
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.taltenex.embargo.activity.ui.MainActivity
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.stubs.host.BeaconStandIn
import com.taltenex.stubs.host.NfcTagStandIn
import com.taltenex.stubs.signin.FacebookLoginStandIn
import com.taltenex.stubs.signin.GoogleSignInStandIn
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.android.material.R as MaterialR

/** The Google / Facebook account the phone's user signs in with (email, name). */
private val PHONE_ACCOUNT = "sam@gmail.test" to "Sam"

/** Where the phone is when a run starts: central London, near the seeded venues. */
private const val HOME = "51.5072,-0.1276"

private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

private val app get() = ApplicationProvider.getApplicationContext<Application>()
private lateinit var here: Location

/** The phone as a run starts (before the app's activity does): online, NFC on, at HOME. */
internal fun setUpDevice() {
    network(connected = true)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    moveTo(HOME)
}

internal fun allow(scenario: ActivityScenario<MainActivity>) {
    lateinit var activity: MainActivity
    scenario.onActivity { activity = it }
    val shadow = shadowOf(activity)
    // The open prompt is the latest activity the app started for its result.
    val started = shadow.peekNextStartedActivityForResult()?.intent
    val answer: () -> String = when {
        started?.action == REQUEST_PERMISSIONS -> { ->
            shadow.nextStartedActivityForResult
            val permissions = shadow.lastRequestedPermission
            shadowOf(app).grantPermissions(*permissions.requestedPermissions)
            activity.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
                IntArray(permissions.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            "granted ${permissions.requestedPermissions.joinToString()}"
        }
        started?.component?.className == GoogleSignInStandIn.SIGN_IN_ACTIVITY -> { ->
            GoogleSignInStandIn.signIn(activity, PHONE_ACCOUNT.first, PHONE_ACCOUNT.second)
            "signed in with Google as ${PHONE_ACCOUNT.first}"
        }
        started?.action == BluetoothAdapter.ACTION_REQUEST_ENABLE -> { ->
            shadow.nextStartedActivityForResult
            shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
            shadow.receiveResult(started, Activity.RESULT_OK, null)
            "Bluetooth turned on"
        }
        FacebookLoginStandIn.loginStarted -> { ->
            FacebookLoginStandIn.signIn(PHONE_ACCOUNT.first, PHONE_ACCOUNT.second)
            "signed in with Facebook as ${PHONE_ACCOUNT.first}"
        }
        else -> error("No system prompt is open" + (started?.let { " (the app started $it)" } ?: ""))
    }
    // The prompt covers the activity: it is paused until the user answers, then resumed.
    scenario.moveToState(Lifecycle.State.STARTED)
    println("  (allow: ${answer()})")
    scenario.moveToState(Lifecycle.State.RESUMED)
    // An app that asks for location updates as it resumes gets the phone's fix.
    fix()
}

/** Answers the open photo picker with a picture, as a user picks one: a small PNG in the app's cache. */
internal fun pickPhoto(scenario: ActivityScenario<MainActivity>) {
    lateinit var activity: MainActivity
    scenario.onActivity { activity = it }
    val shadow = shadowOf(activity)
    // The open picker is the latest activity the app started for its result.
    val started = generateSequence { shadow.nextStartedActivityForResult }.lastOrNull()?.intent?.takeIf { it.action == MediaStore.ACTION_PICK_IMAGES }
        ?: error("No photo picker is open")
    val picture = File(app.cacheDir, "picked.png")
    val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
    picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    scenario.moveToState(Lifecycle.State.STARTED)
    shadow.receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    println("  (photo: picked ${picture.name}, ${picture.length()} bytes)")
    scenario.moveToState(Lifecycle.State.RESUMED)
}

/** Picks [date] (YYYY-MM-DD) as a user does for a far date: the picker's text input, then OK. */
internal fun pickDate(scenario: ActivityScenario<MainActivity>, date: String) {
    scenario.onActivity { activity ->
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().lastOrNull()
            ?: error("No date picker is open")
        val dialog = picker.requireDialog()
        if (picker.inputMode != MaterialDatePicker.INPUT_MODE_TEXT) {
            dialog.findViewById<View>(MaterialR.id.mtrl_picker_header_toggle).performClick()
        }
        // The field takes the date as the picker's own text input format writes it (the device's locale).
        val format = Class.forName("com.google.android.material.datepicker.UtcDates")
            .getDeclaredMethod("getDefaultTextInputFormat").apply { isAccessible = true }.invoke(null) as SimpleDateFormat
        val day = LocalDate.parse(date).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        dialog.findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_date).editText!!.setText(format.format(Date(day)))
        dialog.findViewById<View>(MaterialR.id.confirm_button).performClick()
    }
}

internal fun holdTag(scenario: ActivityScenario<MainActivity>, text: String) =
    scenario.onActivity { NfcTagStandIn.hold(it, text) }

internal fun beaconInRange(majorMinor: String) {
    if (!BeaconStandIn.isRanging) println("  (the app is not looking for beacons now)")
    BeaconStandIn.inRange(app, majorMinor.substringBefore('-').toInt(), majorMinor.substringAfter('-').toInt())
}

/** The phone is at "LAT,LNG": its GPS reports the fix (to the app, if it is asking for updates now). */
internal fun moveTo(latLng: String) {
    here = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = latLng.substringBefore(',').trim().toDouble()
        longitude = latLng.substringAfter(',').trim().toDouble()
    }
    fix()
}

private fun fix() = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(here))

internal fun offline(server: BackendServer) {
    server.offline()
    network(connected = false)
}

internal fun online(server: BackendServer) {
    server.online()
    network(connected = true)
}

internal fun followConfirmationLink(server: BackendServer, email: String) {
    server.confirmEmail(email)
    println("  (confirm: $email followed the link in the confirmation email)")
}

/**
 * The default network is there and validated (INTERNET + VALIDATED, what WorkManager's network
 * constraint reads), or gone; the apps' network callbacks hear of it.
 */
private fun network(connected: Boolean) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    // The default network, read while it is active (it is the same network online or offline).
    shadowOf(connectivity).setDefaultNetworkActive(true)
    val network = connectivity.activeNetwork
    shadowOf(connectivity).setDefaultNetworkActive(connected)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (connected) {
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    if (network != null) {
        shadowOf(connectivity).networkCallbacks.toList().forEach {
            if (connected) {
                it.onAvailable(network)
                it.onCapabilitiesChanged(network, capabilities)
            } else {
                it.onLost(network)
            }
        }
    }
}
