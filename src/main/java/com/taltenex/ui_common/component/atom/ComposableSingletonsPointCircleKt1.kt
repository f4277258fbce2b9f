/*
 * Holds one composable lambda that draws a PointCircle of type NotInRewardDisable, using the
 * theme's embargo red for both the no-access and background colors, with white text.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.runtime.Composable
import com.taltenex.ui_theme.AppTheme

object ComposableSingletonsPointCircleKt {

    internal val lambda1: @Composable () -> Unit = {
        PointCircle(
            circleType = PointCircleType.NotInRewardDisable,
            noAccessRedPointCircleColor = AppTheme.colors.embargoRed,
            circleBackgroundColor = AppTheme.colors.embargoRed,
            textColor = AppTheme.colors.systemWhite,
        )
    }
}
