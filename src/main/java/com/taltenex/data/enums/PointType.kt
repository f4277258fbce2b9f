/*
 * Point device kinds, each paired with a device type string.
 */
package com.taltenex.data.enums

enum class PointType(val deviceType: String) {
    BLUETOOTH("bluetooth"),
    NFC("nfc")
}
