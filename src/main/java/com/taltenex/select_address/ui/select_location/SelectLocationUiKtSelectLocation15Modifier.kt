/*
 * Applies fillMaxHeight(0.4f), which sizes the element to 40 percent of the maximum height its
 * parent allows.
 */
package com.taltenex.select_address.ui.select_location

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SelectLocationUiKtSelectLocation15Modifier : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(p1: Modifier): Modifier = p1.fillMaxHeight(0.4f)
}
