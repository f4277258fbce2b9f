/*
 * Declares the my-cards navigation graph and its three screens. Only MyCards takes an argument, a
 * boolean query parameter whose name comes from the file-level constant, so its route pattern and
 * createRoute stay in step.
 */
package com.taltenex.my_cards.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

object MyCardsGraph : Graph {
    override val route = "my-cards-graph"

    /**
     * MyCardsViewModel reads the optional "checkOnlineOrderingVenueAnnouncements" argument (false
     * unless given): true looks for an unread ordering venue announcement to open.
     */
    object MyCards : EmptyArgumentScreen(
        route = "my-cards?$CHECK_ANNOUNCEMENTS={$CHECK_ANNOUNCEMENTS}",
        graph = MyCardsGraph,
        listOf(navArgument(CHECK_ANNOUNCEMENTS) { type = NavType.BoolType; defaultValue = false })
    ) {
        // Example: createRoute(true) gives "my-cards?checkOnlineOrderingVenueAnnouncements=true".
        // A route without the query falls back to the false default.
        fun createRoute(checkOnlineOrderingVenueAnnouncements: Boolean) =
            "my-cards?$CHECK_ANNOUNCEMENTS=$checkOnlineOrderingVenueAnnouncements"
    }

    object MyCardsTutorial : EmptyArgumentScreen(route = "my-cards-tutorial", graph = MyCardsGraph)
    object SearchCards : EmptyArgumentScreen(route = "search-cards", graph = MyCardsGraph)
}

/**
 * The route pattern, the argument declaration and createRoute all share this name, so renaming it
 * changes all three together.
 */
private const val CHECK_ANNOUNCEMENTS = "checkOnlineOrderingVenueAnnouncements"
