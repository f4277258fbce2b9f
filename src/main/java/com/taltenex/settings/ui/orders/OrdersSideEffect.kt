/*
 * Base side-effect type for the orders screen, with no subclasses declared here.
 */
package com.taltenex.settings.ui.orders

import com.taltenex.base.pattern.SideEffect

sealed class OrdersSideEffect : SideEffect
