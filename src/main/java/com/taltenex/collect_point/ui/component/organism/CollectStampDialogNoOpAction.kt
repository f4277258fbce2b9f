/*
 * A shared singleton callback that does nothing when invoked.
 */
package com.taltenex.collect_point.ui.component.organism

internal object CollectStampDialogNoOpAction : () -> Unit {
  override fun invoke() {
  }
}
