/*
 * Calling this callback with no arguments has no effect.
 */
package com.taltenex.select_address.ui.select_location

object SelectLocationUiKtSelectLocation9 : Function0<Unit> {
    override fun invoke() {
    }
}
