/*
 * A callback with no arguments that does nothing when called.
 */
package com.taltenex.select_address.ui.select_location

object SelectLocationUiKtSelectLocation10 : Function0<Unit> {
    override fun invoke() {
    }
}
