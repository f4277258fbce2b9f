/*
 * Marks popUpTo as inclusive, removing the target along with entries above it.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive3: (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
