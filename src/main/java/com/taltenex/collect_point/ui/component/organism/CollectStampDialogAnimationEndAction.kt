/*
 * Turns a listener that takes an Int into a no-argument callback whose argument comes from mutable
 * state.
 */
package com.taltenex.collect_point.ui.component.organism

import androidx.compose.runtime.MutableState

internal class CollectStampDialogAnimationEndAction(
  private val onAnimationEndListener: (Int) -> Unit,
  private val successCollectionModeVisibility: MutableState<Int>,
) : () -> Unit {
  override fun invoke() {
    // The state is read on each call, not when the action is built.
    onAnimationEndListener(successCollectionModeVisibility.value)
  }
}
