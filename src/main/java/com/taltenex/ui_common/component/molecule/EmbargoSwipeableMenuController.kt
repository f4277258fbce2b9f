/*
 * Declares a single suspending reset operation for a swipeable menu controller.
 */
package com.taltenex.ui_common.component.molecule

interface EmbargoSwipeableMenuController {
    suspend fun reset()
}
