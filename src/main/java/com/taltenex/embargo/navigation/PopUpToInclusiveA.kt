/*
 * Sets inclusive on the pop-up-to builder so the onboarding route used by HomeNavOptionsA is
 * popped too.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

internal object PopUpToInclusiveA : Lambda<Unit>(1), Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
