/*
 * Holds ready-made composable item lambdas for a lazy list: plain vertical spacers of several
 * heights, and a shimmer placeholder card between two spacers. Each lambda is a val of an object,
 * so it is created once and the same instance is reused on every composition. The shimmer lambda
 * takes the item index but ignores it, so every placeholder row looks the same.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenueShimmerCard
import com.taltenex.ui_theme.AppTheme

internal object ComposableSingletonsOnlineOrderingVenueListUi {
    /**
     * Takes its height from the OVERLAPPING_HEIGHT constant rather than from AppTheme dimensions,
     * unlike the other spacers here.
     */
    val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(OVERLAPPING_HEIGHT))
    }

    val lambda2: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(
                AppTheme.dimensions.XXX_SMALL_SPACE,
            ),
        )
    }

    // Shimmer placeholder row shown while venues are loading
    val lambda3: @Composable (LazyItemScope.(Int) -> Unit) = {
        Spacer(
            modifier = Modifier.height(
                AppTheme.dimensions.SMALL_SPACE,
            ),
        )
        OnlineOrderingVenueShimmerCard()
        Spacer(
            modifier = Modifier.height(
                AppTheme.dimensions.SMALL_SPACE,
            ),
        )
    }
    val lambda4: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(
                AppTheme.dimensions.XXX_LARGE_SPACE,
            ),
        )
    }
}
