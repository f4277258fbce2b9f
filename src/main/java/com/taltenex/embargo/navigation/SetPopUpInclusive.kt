/*
 * A popUpTo setting that also removes the target destination itself.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder

val SetPopUpInclusive: PopUpToBuilder.() -> Unit = { inclusive = true }
