/*
 * Configures popUpTo to also remove the target destination from the back stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive: (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
