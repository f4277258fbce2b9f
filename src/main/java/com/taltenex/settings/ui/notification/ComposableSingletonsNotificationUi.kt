/*
 * Keeps four composable lambdas as shared singletons: three spacers for lazy list rows and one
 * call that draws Notification with default state.
 */
package com.taltenex.settings.ui.notification

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme

object ComposableSingletonsNotificationUi {
    /**
     * A Spacer with no size of its own gets width only from its padding, so this one is twice
     * XXX_SMALL_SPACE wide.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE))
    }
    /**
     * Same as lambda-1, but uses XX_SMALL_SPACE, so it is twice that value wide.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE))
    }
    /**
     * Vertical gap twice BOTTOM_NAVIGATION_HEIGHT.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT * 2f))
    }
    /**
     * Passes empty callbacks, one taking two ignored arguments and one taking none, so nothing
     * happens on interaction.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Notification(state = NotificationViewState(),
                {_,_ -> },
                {}
        )
    }
}
