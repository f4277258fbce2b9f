/*
 * Turns a modifier entity into the domain PreparePaymentModifier by copying item id, quantity,
 * name and price one to one, with no conversion or defaulting.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.PreparePaymentModifierEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.PreparePaymentModifier

import javax.inject.Inject

class PrepareMenuItemModifierMapper @Inject constructor() :
    Mapper<PreparePaymentModifierEntity,
            PreparePaymentModifier> {
  override fun invoke(
      type: PreparePaymentModifierEntity
  ): PreparePaymentModifier = PreparePaymentModifier(
      itemId = type.itemId,
      qty = type.qty,
      name = type.name,
      price = type.price
  )
}
