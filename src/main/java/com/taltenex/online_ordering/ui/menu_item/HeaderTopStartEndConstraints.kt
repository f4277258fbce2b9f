/*
 * Anchors an element to the parent's top and links its start and end to the parent's, centring it
 * horizontally.
 */
package com.taltenex.online_ordering.ui.menu_item

import androidx.constraintlayout.compose.ConstrainScope

private object HeaderTopStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
