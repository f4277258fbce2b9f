/*
 * Sets inclusive to false, so the popUpTo target is kept.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToExclusive2: (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
