/*
 * One-off event that tells the UI to close the stamps popup.
 */
package com.taltenex.stamp_popup.ui

import com.taltenex.base.pattern.SideEffect

internal sealed class StampsPopupSideEffect : SideEffect {
    object DismissDialog : StampsPopupSideEffect()
}
