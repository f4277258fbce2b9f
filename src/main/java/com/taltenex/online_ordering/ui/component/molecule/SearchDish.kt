/*
 * Wraps the shared SearchBar in a full-width row with a rounded white background. It passes
 * searchText and onSearchQueryChanged through unchanged, so the caller holds the query and
 * receives each edit.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.molecule.SearchBar
import com.taltenex.ui_theme.AppTheme

@Composable
fun SearchDish(
    modifier: Modifier = Modifier,
    searchText: String,
    onSearchQueryChanged: (String) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background, so the white fill is drawn inside the rounded corners
        // rather than as a square behind them.
        SearchBar(
            modifier = Modifier.clip(AppTheme.shapes.roundedCorner20)
                .background(AppTheme.colors.systemWhite)
                .fillMaxWidth(),
            text = searchText,
            placeholder = stringResource(R.string.serach_dish_placeholder),
            onValueChange = onSearchQueryChanged
        )
    }
}
