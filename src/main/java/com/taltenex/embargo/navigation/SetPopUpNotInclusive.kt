/*
 * A popUpTo setting that keeps the target destination on the back stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.PopUpToBuilder

val SetPopUpNotInclusive: PopUpToBuilder.() -> Unit = { inclusive = false }
