package com.taltenex.ui_common.component.atom

/**
 * Whether a dialog shows. Screens replace the whole value to open or close a dialog.
 */
data class DialogState(val isOpen: Boolean)
