package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Takes the MutableState itself, so reading value during composition recomposes this spacer
 * whenever the measured button height changes.
 */
internal class BasketBottomSpacerItem(private val bottomButtonsHeight: MutableState<Dp>) {
    @Composable
    fun LazyItemScope.invoke() {
        // Leaves room at the end of the list for the bottom buttons
        Spacer(modifier = Modifier.height(bottomButtonsHeight.value))
    }
}
