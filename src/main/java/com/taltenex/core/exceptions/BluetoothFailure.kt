/*
 * Narrows Failure to two singleton cases, so a when over BluetoothFailure needs no else branch.
 */
package com.taltenex.core.exceptions

sealed class BluetoothFailure : Failure() {
    object UnableToFindVenue : BluetoothFailure()
    object MaxPointsCollected : BluetoothFailure()
}
