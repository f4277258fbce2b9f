package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingChargesListEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingChargeList
import javax.inject.Inject

class OnlineOrderingChargesListMapper @Inject constructor() :
    Mapper<OnlineOrderingChargesListEntity, OnlineOrderingChargeList> {

    /**
     * serviceCharge and delivery keep their names, unlike the servicePrice and deliveryPrice
     * fields of the additional-charges entity.
     */
    override fun invoke(type: OnlineOrderingChargesListEntity): OnlineOrderingChargeList =
        OnlineOrderingChargeList(
            delivery = type.delivery,
            serviceCharge = type.serviceCharge
        )
}
