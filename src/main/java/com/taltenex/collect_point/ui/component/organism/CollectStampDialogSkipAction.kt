/*
 * Wraps a no-argument skip callback as a function object that forwards each call.
 */
package com.taltenex.collect_point.ui.component.organism

internal class CollectStampDialogSkipAction(
    private val onSkip: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSkip.invoke()
    }

}
