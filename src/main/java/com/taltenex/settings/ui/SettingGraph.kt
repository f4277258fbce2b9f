/*
 * Declares the settings navigation graph under the route setting-graph, along with eight screens
 * that take no arguments. Each screen is tied to this graph through its graph parameter. Routes
 * are plain strings, so they must stay unique within the graph and must match the destinations
 * registered for them.
 */
package com.taltenex.settings.ui

import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

object SettingGraph : Graph {

    override val route: String = "setting-graph"

    object Setting : EmptyArgumentScreen(
        route = "setting",
        graph = SettingGraph,
    )

    object Notification : EmptyArgumentScreen(
        route = "notification",
        graph = SettingGraph,
    )

    object Feedback : EmptyArgumentScreen(
        route = "feedback",
        graph = SettingGraph,
    )

    object Orders : EmptyArgumentScreen(
        route = "orders",
        graph = SettingGraph,
    )

    object ChangePassword : EmptyArgumentScreen(
        route = "change-password",
        graph = SettingGraph,
    )

    object Language : EmptyArgumentScreen(
        route = "language",
        graph = SettingGraph,
    )

    object History : EmptyArgumentScreen(
        route = "history",
        graph = SettingGraph,
    )

    object Profile : EmptyArgumentScreen(
        route = "profile",
        graph = SettingGraph,
    )
}
