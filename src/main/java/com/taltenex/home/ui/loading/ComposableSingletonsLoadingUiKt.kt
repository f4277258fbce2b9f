/*
 * Holds one shared composable lambda that just renders the Loading content.
 */
package com.taltenex.home.ui.loading

import androidx.compose.runtime.Composable

object ComposableSingletonsLoadingUiKt {
    internal val lambda_1: @Composable () -> Unit = {
        Loading()
    }
}
