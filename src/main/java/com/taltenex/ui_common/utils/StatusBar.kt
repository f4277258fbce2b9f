/*
 * Sets the hosting activity's status bar color and icon tint from Compose, and can restore the
 * earlier color when the composable leaves. SetStatusBarTheme applies the color inside a
 * DisposableEffect. The four wrappers pass theme colors, and only the black one asks for light
 * icons.
 */
package com.taltenex.ui_common.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.taltenex.ui_common.extension.cast
import com.taltenex.ui_theme.AppTheme
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SetStatusBarTheme(
    color: Color,
    useDarkIcons: Boolean = true,
    resetOnDispose: Boolean = false,
) {
    val systemUiController = rememberSystemUiController()
    // This is read at every composition, but onDispose keeps the value from the composition that
    // started the effect.
    val initialStatusBarColor = LocalContext.current.cast<Activity>().window.statusBarColor

    // The effect is keyed only on color, so changing useDarkIcons or resetOnDispose alone does not
    // reapply anything.
    DisposableEffect(color) {
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = useDarkIcons
        )

        onDispose {
            if (resetOnDispose) {
                // The restore reuses the current useDarkIcons, not whatever icon tint was showing
                // before.
                systemUiController.setStatusBarColor(
                    color = Color(initialStatusBarColor),
                    darkIcons = useDarkIcons
                )
            }
        }
    }
}

@Composable
fun RedStatusBar(
    resetOnDispose: Boolean = false,
) {
    SetStatusBarTheme(
        color = AppTheme.colors.embargoRed,
        resetOnDispose = resetOnDispose
    )
}

@Composable
fun WhiteStatusBar(
    resetOnDispose: Boolean = false,
) {
    SetStatusBarTheme(
        color = AppTheme.colors.systemWhite,
        resetOnDispose = resetOnDispose
    )
}

@Composable
fun GreyStatusBar(
    resetOnDispose: Boolean = false,
) {
    SetStatusBarTheme(
        color = AppTheme.colors.systemOffWhite,
        resetOnDispose = resetOnDispose
    )
}

@Composable
fun BlackStatusBar(
    resetOnDispose: Boolean = false,
) {
    // Dark icons are turned off so they stay visible on the black bar.
    SetStatusBarTheme(
        color = AppTheme.colors.systemBlack,
        useDarkIcons = false,
        resetOnDispose = resetOnDispose
    )
}
