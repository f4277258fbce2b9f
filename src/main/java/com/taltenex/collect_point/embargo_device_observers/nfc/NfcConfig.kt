/*
 * Request code for the PendingIntent that NFC foreground dispatch uses.
 */
package com.taltenex.collect_point.embargo_device_observers.nfc

const val NFC_INTENT_CODE = 1001
