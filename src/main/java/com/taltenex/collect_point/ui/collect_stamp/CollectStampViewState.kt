/*
 * Immutable dialog state held by the view model, which starts as the Initial type with the dialog
 * hidden.
 */
package com.taltenex.collect_point.ui.collect_stamp

import com.taltenex.base.pattern.State
import com.taltenex.collect_point.ui.component.organism.CollectStampDialogType

data class CollectStampViewState(
    val type: CollectStampDialogType = CollectStampDialogType.Initial,
    val displayDialog: Boolean = false
) : State
