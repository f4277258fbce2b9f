/*
 * Builds a string key from a special offer's id with a fixed suffix. For example, id 7 gives
 * "7--SpecialOffer".
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer

private object MenuSpecialOfferKey : (OnlineOrderingSpecialOffer) -> String {

    override fun invoke(it: OnlineOrderingSpecialOffer) =
        "${it.id}--SpecialOffer"
}
