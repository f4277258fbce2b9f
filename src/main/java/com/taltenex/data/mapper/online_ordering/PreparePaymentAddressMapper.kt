/*
 * Copies a payment address entity into the domain PreparePaymentAddress, carrying both address
 * lines, city, country, postcode and note across unchanged; the injector can build it through its
 * no-argument constructor.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.PreparePaymentAddressEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.PreparePaymentAddress

import javax.inject.Inject

class PreparePaymentAddressMapper @Inject constructor() : Mapper<PreparePaymentAddressEntity, PreparePaymentAddress> {

	override fun invoke(type: PreparePaymentAddressEntity): PreparePaymentAddress = PreparePaymentAddress(
			line1 = type.line1,
			line2 = type.line2,
			city = type.city,
			country = type.country,
			postcode = type.postcode,
			note = type.note
	)
}
