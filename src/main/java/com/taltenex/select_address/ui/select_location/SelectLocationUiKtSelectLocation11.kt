/*
 * A callback that takes an Int, ignores it and does nothing.
 */
package com.taltenex.select_address.ui.select_location

object SelectLocationUiKtSelectLocation11 : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
