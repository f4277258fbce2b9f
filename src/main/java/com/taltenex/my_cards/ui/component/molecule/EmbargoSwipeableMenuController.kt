/*
 * Declares a single suspending reset for a swipeable menu's position.
 */
package com.taltenex.my_cards.ui.component.molecule

interface EmbargoSwipeableMenuController {
    suspend fun reset()
}
