/*
 * Adds a header that stays pinned while the list scrolls, with a category selector above a dish
 * search bar. Three MutableState holders are shared with the caller. The selector highlights the
 * id held in selectedMenuGroupIdByScroll, a tap writes the chosen id into
 * selectedMenuGroupIdByUser, and stickyHeaderShown picks the search bar's shape.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.component.molecule.SearchDish
import com.taltenex.ui_theme.AppTheme

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LambdaParameterEventTrailing")
internal fun LazyListScope.menuStickyHeader(
    state: MenuViewState,
    groups: List<MenuCategory>,
    selectedMenuGroupIdByScroll: MutableState<Int>,
    selectedMenuGroupIdByUser: MutableState<Int>,
    stickyHeaderShown: MutableState<Boolean>,
    onSearchQueryChanged: (String) -> Unit
) {
    // The header content reads each state's value, so it recomposes when the caller changes any of
    // them.
    stickyHeader {
        // A tap writes only to the user-selection state, and the id passed in for display is read
        // from the scroll state instead.
        MenuGroupStickyHeader(
            isLoading = state.isLoading,
            menuItems = groups,
            selectedMenuGroupId = selectedMenuGroupIdByScroll.value,
            onUserSelectMenuGroup = remember(selectedMenuGroupIdByUser) { { selectedMenuGroupIdByUser.value = it } }
        )

        // Round the bottom corners of the search bar while the sticky header is shown
        val sortingContainerShape = when (stickyHeaderShown.value) {
            true -> AppTheme.shapes.roundedBottom
            else -> AppTheme.shapes.square
        }

        // Clip comes before background, so the off-white fill takes the chosen shape. The search
        // text comes from the view state, and each edit goes to onSearchQueryChanged.
        SearchDish(
            modifier = Modifier
                .clip(sortingContainerShape)
                .background(AppTheme.colors.systemOffWhite)
                .padding(
                    horizontal = AppTheme.dimensions.SMALL_SPACE,
                    vertical = 0.dp
                )
                .padding(
                    bottom = AppTheme.dimensions.X_SMALL_SPACE
                ),
            searchText = state.searchText,
            onSearchQueryChanged = onSearchQueryChanged
        )
    }
}
