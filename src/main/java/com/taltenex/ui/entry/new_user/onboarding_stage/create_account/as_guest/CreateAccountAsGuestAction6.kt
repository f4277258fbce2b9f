/*
 * Declares a file-private function object; calling it takes no arguments and does nothing.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

private object CreateAccountAsGuestAction6 : () -> Unit {
    override fun invoke() {}
}
