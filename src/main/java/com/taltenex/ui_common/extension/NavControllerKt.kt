package com.taltenex.ui_common.extension

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.navOptions

/**
 * Route navigation that also carries a Bundle. When no destination in the graph matches, it falls
 * back to plain route navigation, and args and extras are dropped.
 */
fun NavController.navigate(route: String, args: Bundle, navigatorExtras: Navigator.Extras? = null, navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}) {
    val uri = NavDestination.createRoute(route).toUri()
    val request = NavDeepLinkRequest.Builder
        .fromUri(uri)
        .build()
    // Navigation 2.8 matches a route through its destination's route, not its deep links.
    val deepLinkMatch = graph.matchRouteComprehensive(route, true, false, graph)
    if (deepLinkMatch != null) {
        val destination = deepLinkMatch.destination
        val destId = destination.id
        // Mutates the caller's bundle, adding destination defaults and args parsed from the route.
        args.putAll(destination.addInDefaultArgs(deepLinkMatch.matchingArgs))
        val intent = Intent().apply {
            setDataAndType(request.uri, request.mimeType)
            action = request.action
        }
        // Stored under the key NavController uses for deep link intents.
        args.putParcelable(
            NavController.KEY_DEEP_LINK_INTENT,
            intent
        )
        val options = navOptions(navOptionsBuilder)
        navigate(destId, args, options, navigatorExtras)
    } else {
        navigate(route, navOptionsBuilder)
    }
}
