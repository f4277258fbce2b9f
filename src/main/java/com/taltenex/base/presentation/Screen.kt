/*
 * Navigation screen: its full route is the graph route, a slash, then its own route.
 */
package com.taltenex.base.presentation

import androidx.navigation.NamedNavArgument

interface Screen {
    val route: String
    val absoluteRoute get() = "${this.graph.route}/$route"
    val graph: Graph
    var navArguments: List<NamedNavArgument>
}
