/*
 * A single shared zero-argument callback that does nothing when invoked.
 */
package com.taltenex.ui_common.component.molecule

private object EmbargoTextFieldNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
