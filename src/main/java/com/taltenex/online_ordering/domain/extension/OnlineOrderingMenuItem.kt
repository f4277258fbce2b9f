/*
 * Returns the item's stamp count capped at maxStamps; for example, 5 stamps with a cap of 3 gives
 * 3.
 */
package com.taltenex.online_ordering.domain.extension

import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem

fun OnlineOrderingMenuItem.calculateEarnedStamps(maxStamps: Int = Int.MAX_VALUE): Int =
    if (maxStamps >= numberOfStamps) numberOfStamps else maxStamps
