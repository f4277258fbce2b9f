/*
 * Holds three composable lambdas with empty bodies, so none of them emits any UI when invoked.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.runtime.Composable

object ComposableSingletonsLazyColumnWithPagingKt {

    internal val lambda1: @Composable () -> Unit = {
    }

    internal val lambda2: @Composable () -> Unit = {
    }

    internal val lambda3: @Composable () -> Unit = {
    }
}
