/*
 * Declares the actions the home screen can raise: start-up signals (Init, InitMessages), clicks on
 * cards, offer points and notifications, and a request to mark one notification read by its id.
 */
package com.taltenex.home.ui.home

import com.taltenex.base.pattern.Intent
import com.taltenex.ui_common.component.molecule.NotificationItem

sealed class HomeIntent : Intent {
    object Init : HomeIntent()
    object AddCardClicked : HomeIntent()
    object ReferCardClicked : HomeIntent()
    object PromoCardClicked: HomeIntent()
    data class OnLoyaltyCardClicked(val schemeID:Int):HomeIntent()
    data class CirclePointClicked(val offerId: Int, val venueId: Int): HomeIntent()
    class NotificationItemClicked(val notificationItem: NotificationItem):HomeIntent()
    object InitMessages : HomeIntent()
    data class ReadNotificationItem(val id:Int) : HomeIntent()
}
