/*
 * Holds the activity's header state, which starts hidden until an effect replaces it.
 */
package com.taltenex.ui_common.shared.viewmodel.activity

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState

data class ActivitySharedViewState(
    val embargoHeaderState: EmbargoHeaderState = EmbargoHeaderState.Hide
) : State
