/*
 * Defines the actions the screen raises: Init passes a venue id and tipping type, the selection
 * intents pass an index or typed text, and the rest carry no data.
 */
package com.taltenex.tipping.ui.tipping

import com.taltenex.base.pattern.Intent
import com.taltenex.tipping.ui.navigation.TippingType

sealed class TippingIntent : Intent {
    data class Init(val venueId: Int, val tippingType: TippingType) : TippingIntent()
    data class TipAmountSelected(val index: Int) : TippingIntent()
    data class CustomTipAmountSelected(val amount: String) : TippingIntent()
    object AddTipPressed : TippingIntent()
    object MaybeLaterPressed : TippingIntent()
    object DisplaySuccessPopup : TippingIntent()
    object Close : TippingIntent()
}
