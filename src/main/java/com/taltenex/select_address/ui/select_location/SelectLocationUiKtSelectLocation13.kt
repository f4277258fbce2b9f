/*
 * An Int callback whose body is empty, so calling it has no effect.
 */
package com.taltenex.select_address.ui.select_location

object SelectLocationUiKtSelectLocation13 : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
