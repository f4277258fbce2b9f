/*
 * Empty sealed type that serves as the side-effect parameter of HistoryReducer.
 */
package com.taltenex.settings.ui.history

import com.taltenex.base.pattern.SideEffect

sealed class HistorySideEffect : SideEffect
