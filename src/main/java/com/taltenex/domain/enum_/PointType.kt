/*
 * Device kinds for points, each built with a lowercase device type string.
 */
package com.taltenex.domain.enum_

enum class PointType(deviceType: String) {
    BLUETOOTH("bluetooth"),
    NFC("nfc")
}
