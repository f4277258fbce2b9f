/*
 * Collapses the receipt bottom sheet when invoked. The suspending collapse is launched in the
 * given coroutine scope, so callers can call this from non-suspending code.
 */
package com.taltenex.online_ordering.ui.receipt

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReceiptBottomSheetCollapse(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
