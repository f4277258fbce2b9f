/*
 * Bridges a keyboard-visibility event library into Compose. Each KeyboardListener overload
 * registers a listener against the current Activity inside a DisposableEffect, and unregisters it
 * when the composable leaves or the context changes. The two-argument overload also measures the
 * keyboard in pixels with getKeyboardSize and converts that height to Dp through pxToDp.
 */
package com.taltenex.ui_common.extension

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

@Composable
fun KeyboardListener(onKeyboardChanged: (isShown: Boolean) -> Unit) {
    val context = LocalContext.current
    // Keying on context re-registers the listener when the composition's context changes, and
    // onDispose unregisters the old one so listeners do not outlive the composable.
    DisposableEffect(key1 = context) {
        val keyboardVisibilityListener = object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isShown: Boolean) {
                onKeyboardChanged(isShown)
            }
        }
        val registrar =
            KeyboardVisibilityEvent.registerEventListener(context as Activity, keyboardVisibilityListener)
        onDispose {
            registrar.unregister()
        }
    }
}

@Composable
fun KeyboardListener(onKeyboardChanged: (isShown: Boolean, keyboardHeight: Dp) -> Unit) {
    val context = LocalContext.current
    DisposableEffect(key1 = context) {
        val keyboardVisibilityListener = object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isShown: Boolean) {
                // Height is measured only when the keyboard opens; a hidden keyboard reports 0,
                // which pxToDp turns into 0.dp.
                val keyboardHeight = if (isShown) {
                    getKeyboardSize(context as Activity)
                } else {
                    0
                }
                onKeyboardChanged(isShown, keyboardHeight.pxToDp())
            }
        }
        val registrar =
            KeyboardVisibilityEvent.registerEventListener(context as Activity, keyboardVisibilityListener)
        onDispose {
            registrar.unregister()
        }
    }
}

fun getKeyboardSize(activity: Activity): Int {
    val rect = Rect()
    val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
    rootView.rootView.getWindowVisibleDisplayFrame(rect)
    val location = IntArray(2)
    rootView.getLocationOnScreen(location)

    val screenHeight = rootView.rootView.height
    // Example: root height 2400, visible frame height 1500, content top 0, status bar 80 and
    // navigation bar 120 give 2400-1500-0-80-120 = 700 px.
    val keypadHeight = screenHeight - rect.height() - location[1] - activity
        .getStatusBarHeight() - activity.getNavigationBarHeight()

    return keypadHeight
}
