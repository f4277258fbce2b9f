/*
 * Draws a row of three equal bars and highlights the bar whose position matches selectedIndex. The
 * public overload turns the index into one flag per bar, and the private overload animates each
 * bar's color when its flag changes. An index outside 0..2 highlights no bar.
 */
package com.taltenex.online_ordering_popups.ui.component.molecule

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.taltenex.ui_theme.AppTheme

@Composable
fun EmbargoProgressIndicator(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0
) {
    // Keyed on selectedIndex, so a new index from the caller creates fresh state and the bars
    // follow it.
    val selectedIndexState = remember(selectedIndex) { mutableStateOf(selectedIndex) }

    Row(
        modifier =  modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Example: selectedIndex 1 gives false, true, false, so only the middle bar is
        // highlighted.
        EmbargoProgressIndicator(isSelected = selectedIndexState.value == 0)
        EmbargoProgressIndicator(isSelected = selectedIndexState.value == 1)
        EmbargoProgressIndicator(isSelected = selectedIndexState.value == 2)
    }
}

@Composable
private fun EmbargoProgressIndicator(isSelected: Boolean) {
    // A changed target color fades in rather than switching at once.
    val animatedColor = animateColorAsState(
        targetValue = if (isSelected) {
            AppTheme.colors.embargoRed
        } else {
            AppTheme.colors.systemOffWhite
        }
    )

    // Clip comes before background, so the fill stays inside the rounded shape.
    Box(
        modifier = Modifier
            .height(6.dp)
            .width(80.dp)
            .clip(AppTheme.shapes.roundedCorner50)
            .background(animatedColor.value)
    )
}
