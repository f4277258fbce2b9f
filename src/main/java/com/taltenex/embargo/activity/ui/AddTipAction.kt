/*
 * Closes the collect-stamp overlay, then opens the add-tip page for the given scheme. It is a
 * function object that takes the scheme id.
 */
package com.taltenex.embargo.activity.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.taltenex.tipping.ui.navigation.TippingNavigationGraph
import com.taltenex.tipping.ui.navigation.TippingType

internal class AddTipAction(
    private val navController: NavHostController,
    private val isShowingCollectStamp: MutableState<Boolean>
) : (Int) -> Unit {

    override fun invoke(schemeId: Int) {
        // The overlay flag is shared with other actions, and it is cleared before the route
        // changes.
        isShowingCollectStamp.value = false
        navController.navigate(
            TippingNavigationGraph.AddTipPage.createRoute(
                schemeId,
                TippingType.SCHEME
            )
        )
    }

}
