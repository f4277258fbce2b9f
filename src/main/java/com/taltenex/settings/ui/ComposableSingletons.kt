/*
 * Holds three composable lambdas that render the profile, history and orders screens. Each one
 * takes a navigation back-stack entry and ignores it. They are mutable vars, so code in the module
 * can replace them.
 */
package com.taltenex.settings.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.taltenex.settings.ui.history.HistoryUi
import com.taltenex.settings.ui.orders.OrdersUi
import com.taltenex.settings.ui.profile.ProfileUi

internal object ComposableSingletons {

    object SettingsNavigationKt {
        /**
         * The suppression silences the lint warning about underscores in property names.
         */
        @Suppress("ObjectPropertyName")
        internal var lambda_1: @Composable (NavBackStackEntry) -> Unit = {
            ProfileUi()
        }

        @Suppress("ObjectPropertyName")
        internal var lambda_2: @Composable (NavBackStackEntry) -> Unit = {
            HistoryUi()
        }

        @Suppress("ObjectPropertyName")
        internal var lambda_3: @Composable (NavBackStackEntry) -> Unit = {
            OrdersUi()
        }
    }

}
