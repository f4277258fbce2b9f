/*
 * Logs the route of each destination a NavController reaches, at debug level through Timber, once
 * registered as its listener.
 */
package com.taltenex.embargo.navigation

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import timber.log.Timber

object DestinationLogger: NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
        Timber.d("Current Page: ${destination.route}")
    }
}
