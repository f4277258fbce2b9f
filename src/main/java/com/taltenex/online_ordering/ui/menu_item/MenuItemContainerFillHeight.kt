/*
 * Makes the given modifier fill 95 percent of the maximum height allowed by incoming constraints.
 */
package com.taltenex.online_ordering.ui.menu_item

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

private object MenuItemContainerFillHeight : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.fillMaxHeight(0.95f)
    }
}
