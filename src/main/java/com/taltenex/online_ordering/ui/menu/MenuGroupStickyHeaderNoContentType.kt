/*
 * A content-type function that returns null for every item.
 */
package com.taltenex.online_ordering.ui.menu

internal object MenuGroupStickyHeaderNoContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
