/*
 * Holds the history groups shown on screen, empty by default.
 */
package com.taltenex.settings.ui.history

import com.taltenex.base.pattern.State

data class HistoryViewState(
    val historyGroups: List<HistoryGroupModel> = emptyList(),
) : State
