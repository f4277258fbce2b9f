/*
 * Holds ready-made composable bodies for rows of a lazy menu list: a no-valid-items message,
 * loading placeholders for the header and items, fixed-height spacers, a header shimmer and a
 * sticky header. Each is stored in a val, so one lambda instance is reused each time the list asks
 * for that row.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.online_ordering.ui.component.molecule.LoadingMenuHeader
import com.taltenex.online_ordering.ui.component.molecule.LoadingMenuItem
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.component.molecule.MenuHeaderItemShimmer
import com.taltenex.online_ordering.ui.component.molecule.MenuStickHeaderItem
import com.taltenex.online_ordering.ui.menu.component.template.NoValidMenuItems
import com.taltenex.ui_theme.AppTheme

// Shared composable item content used by the menu list.
object `ComposableSingletons$MenuUiKt` {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        { NoValidMenuItems() }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        { LoadingMenuHeader(modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE).padding(top = AppTheme.dimensions.X_SMALL_SPACE)) }

    /**
     * Matches the indexed item-content shape used by LazyListScope.items(count), but ignores the
     * index, so every loading row looks the same.
     */
    internal val `lambda-3`: @Composable LazyItemScope.(Int) -> Unit =
        { _ ->
            LoadingMenuItem(modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE).padding(top = AppTheme.dimensions.X_SMALL_SPACE))
        }

    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit =
        { Spacer(modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE).height(AppTheme.dimensions.LARGE_SPACE).fillMaxWidth()) }

    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit =
        { Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE).fillMaxWidth()) }

    /**
     * Height is XXX_LARGE_SPACE doubled via Dp.times(2).
     */
    internal val `lambda-6`: @Composable LazyItemScope.() -> Unit =
        { Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE.times(2))) }

    internal val `lambda-7`: @Composable LazyItemScope.(Int) -> Unit =
        { _ -> MenuHeaderItemShimmer() }

    /**
     * Builds the sticky header from a category with an empty item list and a click callback that
     * does nothing.
     */
    internal val `lambda-8`: @Composable LazyItemScope.() -> Unit =
        { MenuStickHeaderItem(MenuCategory(0, "", emptyList()), { }, -1) }
}
