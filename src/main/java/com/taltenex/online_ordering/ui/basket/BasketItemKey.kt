/*
 * Keys each basket row by its index, ignoring the BasketItem itself.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.online_ordering.ui.component.molecule.BasketItem

internal val BasketItemKey = { index: Int, _: BasketItem -> index }
