/*
 * Previews OrderNote inside a Box with a bare Modifier and a long placeholder note built from two
 * joined string literals.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val orderNotePreview: @Composable BoxScope.() -> Unit = {
    OrderNote(Modifier, "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do " +
            "eiusmod tempor incididunt ut labore et dolore magna aliqua.")
}
