/*
 * Intents for the history screen: Init, and a click that carries the tapped item.
 */
package com.taltenex.settings.ui.history

import com.taltenex.base.pattern.Intent

sealed class HistoryIntent : Intent {
    object Init : HistoryIntent()
    class HistoryItemClicked(val historyItemModel: HistoryItemModel) : HistoryIntent()
}
