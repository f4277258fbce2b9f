/*
 * Serves as a layout-coordinates callback that writes the measured pixel height, converted to dp,
 * into the given Compose state, so readers of that state see the latest size.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import com.taltenex.ui_common.extension.pxToDp

internal class GirlImageHeightTracker(
    private val girlImageHeight: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override operator fun invoke(it: LayoutCoordinates) {
        girlImageHeight.value = it.size.height.pxToDp()
    }
}
