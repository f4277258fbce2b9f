/*
 * Declares the online-ordering popup graph's route and its two screens, each an
 * EmptyArgumentScreen that points back to this graph.
 */
package com.taltenex.online_ordering_popups.ui.navigation

import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

object OnlineOrderingPopupGraph : Graph {
    /**
     * This route identifies the nested graph when it is registered and navigated to.
     */
    override val route = "online-ordering-popups"

    object OnlineOrderingVenueAnnouncement : EmptyArgumentScreen(
        "menu-available-popup",
        graph = OnlineOrderingPopupGraph
    )

    object OnlineOrderingVenueTutorial : EmptyArgumentScreen(
        "venue-tutorial-popup",
        graph = OnlineOrderingPopupGraph
    )
}
