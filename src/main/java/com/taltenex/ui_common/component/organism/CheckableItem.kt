/*
 * Mutable checkable entry; label, selection and id default to empty, false and zero.
 */
package com.taltenex.ui_common.component.organism

data class CheckableItem(
    var label: String = "",
    var selected: Boolean = false,
    val id: Int? = 0
)
