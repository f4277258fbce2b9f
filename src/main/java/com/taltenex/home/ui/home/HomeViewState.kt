/*
 * Screen state that HomeReducer copies; it starts with one LoyaltyCardModel.Empty(-1) placeholder
 * and no notifications until Init or UpdateNotifications replace those lists.
 */
package com.taltenex.home.ui.home

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.molecule.NotificationItem
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

data class HomeViewState(
    val loyaltyCards: List<LoyaltyCardModel> = listOf(LoyaltyCardModel.Empty(-1)),
    val notifications: List<NotificationItem> = emptyList()
) : State
