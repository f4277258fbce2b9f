/*
 * Keeps one shared composable lambda for lazy list items that ignores the item index and draws a
 * shimmer placeholder row with the theme's extra-small top padding.
 */
package com.taltenex.select_address.ui.search_address

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

internal object ComposableSingletons {

    object SearchAddressUiKt {

        // Shimmer placeholder row shown for each item while places are loading
        internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = {
            PlacesShimmerItem(modifier = Modifier.padding(top = AppTheme.dimensions.X_SMALL_SPACE))
        }
    }
}
