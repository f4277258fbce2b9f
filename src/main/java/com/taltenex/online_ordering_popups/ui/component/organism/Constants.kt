package com.taltenex.online_ordering_popups.ui.component.organism

/** Default texts and counts of the tutorial containers. */
internal const val EMPTY_STRING = ""
internal const val ZERO = 0
