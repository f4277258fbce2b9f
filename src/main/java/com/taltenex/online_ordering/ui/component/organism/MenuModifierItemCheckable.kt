/*
 * Holds one checkable modifier entry; only label and selected are vars, so they can change in
 * place.
 */
package com.taltenex.online_ordering.ui.component.organism

import com.taltenex.ui_common.component.molecule.CurrencyType

data class MenuModifierItemCheckable(
    var label: String = "",
    val price: Double = 0.0,
    val currency: CurrencyType = CurrencyType.NOTHING,
    val allergy: String="",
    var selected: Boolean = false,
    val id: Int? = 0
)
