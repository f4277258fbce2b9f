/*
 * Sets inclusive to true, so the popUpTo target is popped as well.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive2: (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
