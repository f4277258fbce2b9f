/*
 * Pins an element to the parent's top-end corner by linking its top and end edges there.
 */
package com.taltenex.online_ordering.ui.menu_item

import androidx.constraintlayout.compose.ConstrainScope

private object HeaderTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
