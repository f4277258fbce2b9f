/*
 * Wraps the Material TabRow with theme colors and a default pill-shaped indicator that slides to
 * the selected tab. EmbargoTabRow hands its selectedTabIndex both to TabRow and to the default
 * indicator lambda, which draws HomeTabIndicator. HomeTabIndicator animates the selected tab's
 * left and right edges from one shared transition and places a Box between them.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import com.taltenex.ui_theme.AppTheme

/**
 * The default indicator uses selectedTabIndex from this same call, so a caller who supplies their
 * own indicator must track the selection themselves.
 */
@Composable
fun EmbargoTabRow(
    selectedTabIndex: Int,
    backgroundColor: Color = AppTheme.colors.systemOffWhite,
    contentColor: Color = AppTheme.colors.systemOffWhite,
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        HomeTabIndicator(
            // color of Indicator can be change by HomeTabIndicator's background color
            Modifier
                .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
                .shadow(elevation = AppTheme.dimensions.XXX_SMALL_SPACE, shape = AppTheme.shapes.roundedCorner50)
                .clip(AppTheme.shapes.roundedCorner50)
                .background(AppTheme.colors.systemWhite),
            tabPositions,
            selectedTabIndex,
        )
    },
    tabs: @Composable () -> Unit,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        indicator = indicator,
        tabs = tabs
    )
}

/**
 * currentTab must be a valid index into tabPositions, because tabPositions[it] throws for any
 * out-of-range value.
 */
@Composable
fun HomeTabIndicator(
    modifier: Modifier = Modifier,
    tabPositions: List<TabPosition>,
    currentTab: Int
) {
    // Both edges run on one transition keyed by currentTab, so they start moving in the same frame
    // whenever the selection changes.
    val transition = updateTransition(
        targetState = currentTab,
        label = "Tab indicator",
    )
    // The two edges move separately with equal springs, so moving from a 0–100dp tab to a
    // 100–200dp tab keeps the width at 100dp throughout.
    val indicatorLeft by transition.animateDp(
        transitionSpec = {
            spring(stiffness = 1500f)
        },
        label = "Indicator left"
    ) { tabPositions[it].left }
    val indicatorRight by transition.animateDp(
        transitionSpec = {
            spring(stiffness = 1500f)
        },
        label = "Indicator right"
    ) { tabPositions[it].right }

    // The Box is offset to the left edge and sized to the edge gap before the caller's modifier is
    // applied, so padding insets the pill inside the tab.
    Box(
        Modifier
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorLeft)
            .width(indicatorRight - indicatorLeft)
            .fillMaxSize()
            .then(modifier),
    )
}
