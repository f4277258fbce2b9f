/*
 * Shows EarnedStamps with a bare Modifier and the value 10, inside a Box scope.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val earnedStampsPreview: @Composable BoxScope.() -> Unit = {
    EarnedStamps(Modifier, 10)
}
