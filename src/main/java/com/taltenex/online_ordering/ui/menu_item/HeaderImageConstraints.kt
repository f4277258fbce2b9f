/*
 * Constrains an element to the parent's start edge and vertically to the bottom of the referenced
 * image.
 */
package com.taltenex.online_ordering.ui.menu_item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderImageConstraints(
    private val imageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Linking both top and bottom to one anchor centres the element on the image's bottom
        // edge.
        scope.top.linkTo(imageRef.bottom)
        scope.bottom.linkTo(imageRef.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
