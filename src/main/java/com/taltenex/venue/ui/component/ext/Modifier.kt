/*
 * Adds a Modifier extension that installs a nested scroll connection on an ancestor of scrollable
 * content, so descendants scroll normally when enabled is true and are blocked when it is false.
 */
package com.taltenex.venue.ui.component.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

fun Modifier.scrollEnabled(enabled: Boolean) = nestedScroll(
    object : NestedScrollConnection {
        // Consuming the whole available delta before the child sees it blocks scrolling.
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // When enabled, Offset.Zero claims none of the delta, so the child scrolls as usual.
            return if (enabled) Offset.Zero else available
        }
    }
)
