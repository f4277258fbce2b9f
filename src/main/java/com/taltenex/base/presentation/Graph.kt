/*
 * Navigation graph identified only by its route string.
 */
package com.taltenex.base.presentation

interface Graph {
    val route: String
}
