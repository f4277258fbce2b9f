/*
 * Maps a payment item entity to the domain PreparePaymentItem, copying quantity, id, name and
 * total price directly. Each nested entry in items is passed through the injected modifier mapper.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.PreparePaymentItemEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.PreparePaymentItem

import javax.inject.Inject

class PreparePaymentMenuItemMapper @Inject constructor(
  private val prepareMenuItemModifierMapper: PrepareMenuItemModifierMapper
) : Mapper<PreparePaymentItemEntity, PreparePaymentItem> {

  override fun invoke(type: PreparePaymentItemEntity): PreparePaymentItem = PreparePaymentItem(
    qty = type.qty,
    itemId = type.itemId,
    name = type.name,
    items = type.items.map { prepareMenuItemModifierMapper(it) },
    totalPrice = type.totalPrice
  )

}
