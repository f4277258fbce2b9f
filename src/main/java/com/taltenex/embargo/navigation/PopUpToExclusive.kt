/*
 * Configures popUpTo to keep the target destination on the back stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToExclusive: (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
