/*
 * Takes an Int argument and returns without doing anything.
 */
package com.taltenex.select_address.ui.select_location

object SelectLocationUiKtSelectLocation14 : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
