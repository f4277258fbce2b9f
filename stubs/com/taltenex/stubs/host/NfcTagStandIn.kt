// Stand-in for an NFC tag held to the device (the tag and the NFC radio can't be had here). The
// platform delivers a tag's NDEF message to the resumed activity as an ACTION_NDEF_DISCOVERED
// intent, which the app's activity hands on over its EventBus (MainActivity.onNewIntent); tap does
// the same with a tag carrying one NDEF text record, and hold delivers that tag's intent to the
// running activity itself.
package com.taltenex.stubs.host

import android.app.Activity
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import androidx.test.platform.app.InstrumentationRegistry
import com.taltenex.events.error.EventBus

object NfcTagStandIn {

    /** A tag whose text record (language [language]) reads [text] is tapped. */
    fun tap(eventBus: EventBus, text: String, language: String = "en") {
        eventBus.send(intent(text, language))
    }

    /** The same tag is held to the device while [activity] runs: the platform hands it the tag's intent. */
    fun hold(activity: Activity, text: String, language: String = "en") {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent(text, language))
    }

    private fun intent(text: String, language: String): Intent {
        val message = NdefMessage(NdefRecord.createTextRecord(language, text))
        return Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message))
    }
}
