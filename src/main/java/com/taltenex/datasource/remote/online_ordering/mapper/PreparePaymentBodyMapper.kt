/*
 * Turns a PreparePaymentParamEntity into the PreparePaymentBody sent to start a payment. The order
 * time, held as epoch milliseconds, yields both the ASAP flag and a formatted preorder timestamp.
 * The optional delivery address and each cart item with its modifiers are copied into their own
 * body types, and the other fields pass through by name. The class keeps no state, so one injected
 * instance can be reused.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.PreparePaymentParamEntity
import com.taltenex.datasource.remote.online_ordering.request_body.PaymentDeliveryAddressBody
import com.taltenex.datasource.remote.online_ordering.request_body.PaymentMenuItemBody
import com.taltenex.datasource.remote.online_ordering.request_body.PreparePaymentBody
import com.taltenex.datasource.remote.online_ordering.request_body.PreparePaymentItemModifierBody
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class PreparePaymentBodyMapper @Inject constructor() {

    operator fun invoke(
        preparePaymentParamEntity: PreparePaymentParamEntity
    ): PreparePaymentBody {

        // An order time of 0 means the order is placed as soon as possible
        val isAsap = preparePaymentParamEntity.orderTime == 0L

        Timber.d("Prepare payment isAsap: $isAsap")

        Timber.d("Reward Id: ${preparePaymentParamEntity.rewardId}")

        val preorderTime =

            try {
                // format takes the Long as milliseconds since the epoch and writes it in the
                // device's default time zone, so the same order time can give different strings on
                // devices in different zones. Locale.US keeps the digits ASCII whatever the device
                // language. An ASAP order (0) still gets a string: the epoch instant in local
                // time.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(preparePaymentParamEntity.orderTime)
            } catch (e: Exception) {
                // On any formatting error the exception is logged and a fixed placeholder time is
                // sent, so the body is still built.
                Timber.e("Exception: $e")
                "2000-01-01 00:00:00"
            }

        Timber.d("Set Preorder time $preorderTime: epoch time: ${preparePaymentParamEntity.orderTime}")

        // orderType goes through Kotlin's locale-independent lowercase(), so an upper-case type
        // such as "DELIVERY" becomes "delivery" on any device.
        return PreparePaymentBody(
            orderId = preparePaymentParamEntity.orderId,
            delivery = preparePaymentParamEntity.delivery,
            deliveryAddress = preparePaymentParamEntity.deliveryAddress?.let {

                // Built only when the entity has an address; otherwise deliveryAddress stays null.
                PaymentDeliveryAddressBody(
                    city = it.city,
                    country = it.country,
                    line1 = it.addressLineOne,
                    line2 = it.addressLineTwo,
                    postcode = it.postcode,
                )

            },
            discount = preparePaymentParamEntity.discount,
            distance = preparePaymentParamEntity.distance,
            isAsap = isAsap,
            preOrderTime =  preorderTime,
            items = preparePaymentParamEntity.items.map {
                // Each modifier keeps only its id and name, passed by position.
                PaymentMenuItemBody(
                    itemId = (it.menuItemId),
                    name = (it.menuItemName),
                    qty = (it.quantity),
                    modifiers = it.modifiers.map { modifier ->
                        PreparePaymentItemModifierBody(
                            modifier.id,
                            modifier.name
                        )
                    }
                )
            },
            orderNote = preparePaymentParamEntity.orderNote,
            orderType = preparePaymentParamEntity.orderType.lowercase(),
            promoCode = preparePaymentParamEntity.promoCode,
            serviceCharge = preparePaymentParamEntity.serviceCharge,
            subTotal = preparePaymentParamEntity.subTotal,
            tax = preparePaymentParamEntity.tax,
            total = preparePaymentParamEntity.total,
            totalItems = preparePaymentParamEntity.totalItems,
            userContactNumber = preparePaymentParamEntity.userContactNumber,
            userEmail = preparePaymentParamEntity.userEmail,
            userId = preparePaymentParamEntity.userId,
            venueId = preparePaymentParamEntity.venueId,
            rewardId = preparePaymentParamEntity.rewardId,
            tip = preparePaymentParamEntity.tip
        )

    }

}
