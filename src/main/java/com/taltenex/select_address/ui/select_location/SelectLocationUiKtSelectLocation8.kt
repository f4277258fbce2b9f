/*
 * A callback with no arguments whose body is empty.
 */
package com.taltenex.select_address.ui.select_location

object SelectLocationUiKtSelectLocation8 : Function0<Unit> {
    override fun invoke() {
    }
}
