/*
 * Turns a receipt use-case response into the receipt screen's view state. mapToUi copies the
 * order's totals and note, and renders the order id as text. It converts each order item through
 * OrderSummaryMapper and translates the domain status. Two inner mappers, created fresh on each
 * call, build the venue contact block and the order-type-specific location block. Being inner
 * classes, they can use the outer class's injected address mapper.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingOrderStatus
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenueAddress
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.online_ordering.domain.usecase.GetReceiptUseCase
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.organism.SelectedDeliveryLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedPickupLocation
import com.taltenex.online_ordering.ui.receipt.OrderStatus
import com.taltenex.online_ordering.ui.receipt.ReceiptViewState
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

class ReceiptMapper @Inject constructor(
    private val itemMapper: OrderSummaryMapper,
    private val onlineOrderingAddressMapper: OnlineOrderingSelectedAddressMapper,
) : Mapper<GetReceiptUseCase.Response, ReceiptViewState> {
    override fun mapToUi(type: GetReceiptUseCase.Response): ReceiptViewState = type.run {
        // A missing venue gives venueId -1. driverInstruction here is the response-level value,
        // not order.driverInstruction.
        ReceiptViewState(
            orderStatus = getOrderStatus(order.status),
            orderNumber = order.orderId.toString(),
            stamps = order.stampCount,
            venueContactInformation = VenueContactInformationMapper().mapToUi(type),
            deliverOrderAddress = OrderTypeDeliveryInformationMapper().mapToUi(type),
            orderSummaryList = order.items.map { itemMapper.mapToUi(it) },
            tip = order.tip,
            subTotalPrice = order.subTotal,
            servicePrice = order.serviceCharge,
            deliveryPrice = order.delivery,
            smallOrderFee = order.smallOrderFee,
            discountPrice = order.discount,
            totalPrice = order.total,
            currency = type.currency,
            orderNote = order.orderNote,
            venueId = venue?.id ?: -1,
            driverInstruction = driverInstruction
        )
    }

    /**
     * Maps each known domain status to the UI status of the same name; only ReadyToPickup becomes
     * ReadyToPickUp. Any other value throws NoWhenBranchMatchedException, so a new domain status
     * without a branch here makes receipt mapping fail at runtime.
     */
    private fun getOrderStatus(status: OnlineOrderingOrderStatus) = when (status) {
        OnlineOrderingOrderStatus.Accepted -> OrderStatus.Accepted
        OnlineOrderingOrderStatus.Pending -> OrderStatus.Pending
        OnlineOrderingOrderStatus.OnTheWayDeliver -> OrderStatus.OnTheWayDeliver
        OnlineOrderingOrderStatus.OnTheWayPost -> OrderStatus.OnTheWayPost
        OnlineOrderingOrderStatus.ReadyToPickup -> OrderStatus.ReadyToPickUp
        OnlineOrderingOrderStatus.PickedUp -> OrderStatus.PickedUp
        OnlineOrderingOrderStatus.Delivered -> OrderStatus.Delivered
        OnlineOrderingOrderStatus.Rejected -> OrderStatus.Rejected
        OnlineOrderingOrderStatus.Cancelled -> OrderStatus.Cancelled
        OnlineOrderingOrderStatus.Preparing -> OrderStatus.Preparing
        OnlineOrderingOrderStatus.ReadyToDeliver -> OrderStatus.ReadyToDeliver
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Builds the venue block with an empty string for any missing image, name, address or phone.
     * Only the first image and the first phone number are used.
     */
    inner class VenueContactInformationMapper :
        Mapper<GetReceiptUseCase.Response, ReceiptViewState.VenueContactInformation> {
        override fun mapToUi(type: GetReceiptUseCase.Response): ReceiptViewState.VenueContactInformation = type.run {
            ReceiptViewState.VenueContactInformation(
                venueImage = venue?.image?.firstOrNull().orEmpty(),
                venueName = venue?.name.orEmpty(),
                venueAddress = onlineOrderingVenue?.let {
                    // A null venue or a null selected address both end as an empty string.
                    it.getAddress(order.orderType).let { address ->
                        address?.let { mapVenueToAddress(it) }
                    }.orEmpty()
                }.orEmpty(),
                phoneNumber = onlineOrderingVenue?.phoneNumbers?.firstOrNull().orEmpty()
            )
        }

        /**
         * orderType 0 selects deliveryAddress; every other value, unknown ones included, selects
         * pickupAddress.
         */
        private fun OnlineOrderingVenues.getAddress(orderType: Int) = if (orderType == 0) {
            deliveryAddress
        } else {
            pickupAddress
        }

        /**
         * Joins line1, line2, city and postcode with ", " and skips empty parts, e.g. "A", "",
         * "B", "C" gives "A, B, C".
         */
        private fun mapVenueToAddress(onlineOrderingVenueAddress: OnlineOrderingVenueAddress): String =
            "".addAddressField(onlineOrderingVenueAddress.line1)
                .addAddressField(onlineOrderingVenueAddress.line2)
                .addAddressField(onlineOrderingVenueAddress.city)
                .addAddressField(onlineOrderingVenueAddress.postcode)

        // Appends a non-empty field, separated from existing text by a comma
        private fun String.addAddressField(field: String): String = when {
            // Skipping empty fields avoids doubled or trailing commas.
            field.isEmpty() -> this
            // The first non-empty field starts the text without a leading separator.
            this.isEmpty() -> field
            else -> "$this, $field"
        }
    }

    /**
     * Builds the customer location block from the order type: 1 is pickup, 0 is delivery with
     * optional driver details, and any other value gives null.
     */
    inner class OrderTypeDeliveryInformationMapper :
        Mapper<GetReceiptUseCase.Response, ReceiptViewState.OrderTypeInformation?> {
        override fun mapToUi(type: GetReceiptUseCase.Response): ReceiptViewState.OrderTypeInformation? = type.run {
            when (order.orderType) {
                1 -> {
                    // Pickup also passes order.deliveryAddress. The result is cast, so the address
                    // mapper must return a SelectedPickupLocation for OrderType.PickUp, or this
                    // throws ClassCastException.
                    val address = onlineOrderingAddressMapper.mapToUi(
                        type = order.deliveryAddress,
                        userName = order.userName,
                        orderType = OrderType.PickUp,
                        email = order.userEmail,
                        telephone = order.userContactNumber,
                        driverInstructions = order.driverInstruction
                    ) as SelectedPickupLocation
                    // Pickup carries only the location; the other fields keep their constructor
                    // defaults.
                    ReceiptViewState.OrderTypeInformation(address)
                }

                0 -> {
                    // Same call with OrderType.Delivery; the result must be a
                    // SelectedDeliveryLocation, or the cast throws.
                    val address = onlineOrderingAddressMapper.mapToUi(
                        type = order.deliveryAddress,
                        userName = order.userName,
                        orderType = OrderType.Delivery,
                        email = order.userEmail,
                        telephone = order.userContactNumber,
                        driverInstructions = order.driverInstruction,
                    ) as SelectedDeliveryLocation

                    // Driver details are built when either the phone or the name is non-empty;
                    // with both empty they are null. imageUri is always blank.
                    val driver = if (order.driver.phone.isNotEmpty() || order.driver.name.isNotEmpty())
                        ReceiptViewState.DriverInformation(
                            name = order.driver.name,
                            phoneNumber = order.driver.phone,
                            imageUri = ""
                        )
                    else null

                    // driverInstructions uses the response-level driverInstruction, while the
                    // address mapper above received order.driverInstruction.
                    ReceiptViewState.OrderTypeInformation(
                        selectedLocation = address,
                        driverInstructions = driverInstruction,
                        driverInformation = driver
                    )
                }

                else -> null
            }


        }
    }
}
