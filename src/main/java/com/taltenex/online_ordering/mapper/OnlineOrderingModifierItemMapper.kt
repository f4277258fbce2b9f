/*
 * Builds a checkable modifier row for the menu from a domain modifier item and a currency.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingModifierItem
import com.taltenex.online_ordering.ui.component.organism.MenuModifierItemCheckable
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingModifierItemMapper @Inject constructor() :
    Mapper<OnlineOrderingModifierItemMapper.Params, MenuModifierItemCheckable> {

    /**
     * Name, id, allergy and price come from the domain item, with name shown as the label.
     * Currency comes from Params, so the caller decides how the price is shown.
     */
    override fun mapToUi(type: Params): MenuModifierItemCheckable =
        MenuModifierItemCheckable(
            label = type.onlineOrderingModifierItem.name,
            id = type.onlineOrderingModifierItem.id,
            allergy = type.onlineOrderingModifierItem.allergy,
            currency = type.currency,
            price = type.onlineOrderingModifierItem.price,
        )

    /**
     * Groups the domain item with the currency, because the domain item alone does not supply the
     * currency the row needs.
     */
    data class Params(
        val onlineOrderingModifierItem: OnlineOrderingModifierItem,
        val currency: CurrencyType,
    )
}
