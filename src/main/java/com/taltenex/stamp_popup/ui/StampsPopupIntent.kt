/*
 * Inputs to the popup: Init loads data for an order, and TickAnimationPassed reports a finished
 * stamp index.
 */
package com.taltenex.stamp_popup.ui

import com.taltenex.base.pattern.Intent

internal sealed class StampsPopupIntent : Intent {
    data class Init(val orderId: Int) : StampsPopupIntent()

    data class TickAnimationPassed(val tickPosition: Int) : StampsPopupIntent()
}
