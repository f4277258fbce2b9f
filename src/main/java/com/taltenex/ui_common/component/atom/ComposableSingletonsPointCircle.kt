/*
 * Holds one reassignable composable lambda that renders PointCircle with its default arguments.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.runtime.Composable

object `ComposableSingletons$PointCircleKt` {
    internal var lambda_1: @Composable () -> Unit = {
        PointCircle()
    }
}
