/*
 * Navigates up when the effect is a dismiss request and ignores every other effect.
 */
package com.taltenex.stamp_popup.ui

internal class DismissDialogSideEffectHandler(
    private val onNavigateUp: () -> Unit,
) {
    suspend fun handle(effect: StampsPopupSideEffect) {
        if (effect is StampsPopupSideEffect.DismissDialog) {
            onNavigateUp()
        }
    }
}
