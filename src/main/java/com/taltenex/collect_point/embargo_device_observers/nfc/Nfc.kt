/*
 * Watches for NFC tags that carry a device ID in an NDEF text record while a search is running,
 * and reports the first valid ID to the listener. bindActivity must run before startObserving,
 * because it sets the NfcManager and activity that startObserving reads. It collects Intents from
 * the event bus and parses each record of each message. startObserving turns on foreground
 * dispatch only while the lifecycle is resumed, and onResume turns it on again if a search is
 * still running. The shared isSearching flag is cleared on the first match or by stopObserving.
 */
package com.taltenex.collect_point.embargo_device_observers.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.collect_point.embargo_device_observers.base.EmbargoDeviceObserver
import com.taltenex.events.error.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import okhttp3.internal.and
import timber.log.Timber

class Nfc(
    internal val eventBus: EventBus,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) : EmbargoDeviceObserver(), DefaultLifecycleObserver {

    internal var isSearching: Boolean = false
    /**
     * True between onResume and onPause; foreground dispatch is enabled or disabled only while
     * this holds.
     */
    private var isActive = false
    private lateinit var nfcManager: NfcManager
    private var adapter: NfcAdapter? = null
    private var activity: Activity? = null
    private var bindJob: Job? = null

    fun bindActivity(activity: Activity, scope: CoroutineScope) {
        nfcManager = activity.getSystemService(Context.NFC_SERVICE) as NfcManager

        this.activity = activity
        // Cancelling the earlier collector keeps a rebind from leaving two subscriptions that
        // would both handle the same tag.
        bindJob?.cancel()
        bindJob = scope.async(Dispatchers.Main) {
            eventBus.subscribe()
                .filterIsInstance<Intent>()
                .collect {
                    if (it.action == NfcAdapter.ACTION_NDEF_DISCOVERED && isSearching) {
                        val rawMessages =
                            it.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
                        if (rawMessages != null && rawMessages.isNotEmpty()) {
                            for (raw in rawMessages) {
                                if (raw is NdefMessage) {
                                    val ndefMessage = raw
                                    for (record in ndefMessage.records) {
                                        val deviceId = readNdefRecord(record)
                                        // isSearching is checked again because an earlier record
                                        // in the same tag may already have matched, so only one ID
                                        // is reported per search.
                                        if (isSearching && isValidDeviceID(deviceId)) {
                                            // With no listener set, a valid ID is ignored and the
                                            // search keeps running.
                                            deviceFoundListener?.let { listener ->
                                                isSearching = false
                                                listener.onDeviceFound(deviceId)
                                                eventBus.send(listener)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Decodes an NFC Forum Text record: status byte, then language code, then text. An empty
     * payload, a length past the end or a decoding exception gives an empty string.
     */
    internal fun readNdefRecord(ndefRecord: NdefRecord):String {
        var payloadString = ""

        val payload = ndefRecord.payload
        if (payload.isEmpty()) {
            return payloadString
        }
        // The status byte carries the text encoding flag and the language code length
        val textEncoding = if ((payload[0] and 128) == 0) "UTF-8" else "UTF-16"
        // The low six bits give the language code length. For example, status 0x02 means UTF-8
        // with a 2-byte code, so the text starts at index 3 and runs size - 3 bytes.
        val languageCodeLength = payload[0] and 0x3F
        // When length + 1 equals the size, the text slice is zero bytes long and the result is
        // empty.
        if (languageCodeLength + 1 > payload.size) {
            return payloadString
        }

        try {
            payloadString = String(
                payload, languageCodeLength + 1,
                payload.size - languageCodeLength - 1, charset(textEncoding)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(Unit.toString())
        }
        return payloadString
    }

    /**
     * For example, "ABCDE-12345" passes (11 characters with a hyphen), while "ABCDE12345" fails on
     * length.
     */
    internal fun isValidDeviceID(text: String): Boolean {
        Timber.e("Device ID $text")
        return text.length == 11 && text.contains("-")
    }

    override fun startObserving() {
        Timber.d("Start Observing for NFC devices.")
        isSearching = true
        // The adapter is null on devices without NFC; then nothing is armed, but isSearching stays
        // true.
        adapter = nfcManager.defaultAdapter

        if (adapter != null) {
            val myActivity = activity
            if (myActivity !== null) {
                try {
                    val intent: Intent

                    // SINGLE_TOP lets a tag intent reach the running activity instance instead of
                    // starting a new one.
                    intent = Intent(myActivity, myActivity.javaClass)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // From Android 12 a mutability flag is required, and the intent must be
                    // mutable so the system can add the tag extras.
                    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getActivity(
                            myActivity,
                            NFC_INTENT_CODE,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                    } else {
                        PendingIntent.getActivity(
                            myActivity,
                            NFC_INTENT_CODE,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }

                    // Dispatch can only be enabled for a resumed activity; while paused, onResume
                    // calls this method again.
                    if (isActive) {
                        adapter!!.enableForegroundDispatch(myActivity, pendingIntent, null, null)
                    }

                } catch (e: IllegalStateException) {
                    Timber.e(e.toString())
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isActive = true
        if (isSearching) {
            startObserving()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        isActive = false
        super.onPause(owner)
    }

    override fun stopObserving() {
        isSearching = false

        super.stopObserving()

        adapter?.let { myAdapter ->
            activity?.let { myActivity ->
                if (isActive) {
                    // This is skipped while paused, since dispatch must be disabled from a resumed
                    // activity.
                    myAdapter.disableForegroundDispatch(myActivity)
                }
            }
        }
    }
}
