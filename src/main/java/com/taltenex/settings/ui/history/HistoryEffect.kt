/*
 * Effects fed to HistoryReducer: Init carries history groups, while Nothing leaves state
 * unchanged.
 */
package com.taltenex.settings.ui.history

import com.taltenex.base.pattern.Effect

sealed class HistoryEffect : Effect {
    class Init(val historyGroups: List<HistoryGroupModel>) : HistoryEffect()
    object Nothing : HistoryEffect()
}
